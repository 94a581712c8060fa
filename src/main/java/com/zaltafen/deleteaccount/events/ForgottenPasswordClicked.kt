/*
 * Plain analytics event with a fixed name and no further properties.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Event

class ForgottenPasswordClicked : Event(
    name = "Forgotten Password Clicked"
)
