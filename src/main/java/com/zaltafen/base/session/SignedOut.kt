/*
 * Analytics event named "Signed Out" that LogoutUseCase tracks before clearing the session.
 */
package com.zaltafen.base.session

import com.zaltafen.base.analytics.Event

class SignedOut : Event(
    NAME,
    emptyArray()
) {

    companion object {

        private const val NAME = "Signed Out"
    }
}
