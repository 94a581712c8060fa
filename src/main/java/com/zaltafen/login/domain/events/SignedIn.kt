/*
 * Defines an analytics Event with a fixed name and no parameters.
 */
package com.zaltafen.login.domain.events

import com.zaltafen.base.analytics.Event

class SignedIn :
    Event(
        name = "Signed In"
    )
