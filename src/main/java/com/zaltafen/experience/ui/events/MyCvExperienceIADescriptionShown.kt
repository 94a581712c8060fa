/*
 * Analytics event whose only property, origin, holds the EventOrigin string value.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

class MyCvExperienceIADescriptionShown(origin: EventOrigin) : Event(
    "MyCv Experience IA Description Shown",
    "origin" to origin.value
)
