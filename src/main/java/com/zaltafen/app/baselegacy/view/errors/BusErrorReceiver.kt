/*
 * Relays Exception events delivered through an Otto subscription to the supplied callback.
 */
package com.zaltafen.app.baselegacy.view.errors

import com.squareup.otto.Subscribe

class BusErrorReceiver(private val onError: (Exception) -> Unit) {

    @Subscribe
    fun onErrorEvent(error: Exception) {
        onError(error)
    }

}
