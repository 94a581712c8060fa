/*
 * Builds the "Actionable Languages Shown" analytics event, sending the origin's value as "origin"
 * and the actionability label as "type".
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

internal class ActionableLanguagesShown(
    origin: EventOrigin,
    actionability: Actionability
) : Event(
    name = "Actionable Languages Shown",
    properties = arrayOf(
        "origin" to origin.value,
        "type" to actionability.value
    )
)
