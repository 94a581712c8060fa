/*
 * Defines an analytics Event with a fixed name and no parameters, for account selection during
 * sign-in.
 */
package com.zaltafen.login.domain.events

import com.zaltafen.base.analytics.Event

class AccountManagerSignInAccountSelected :
    Event(
        name = "Smart Lock Sign In Account Selected"
    )
