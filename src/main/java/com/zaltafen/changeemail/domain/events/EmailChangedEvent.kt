/*
 * Analytics event that passes only its name, "Email Changed", to Event.
 */
package com.zaltafen.changeemail.domain.events

import com.zaltafen.base.analytics.Event

class EmailChangedEvent : Event(
    name = "Email Changed"
)
