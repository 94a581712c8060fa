/*
 * Analytics event whose only property, origin, holds the string value of the given EventOrigin.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

class MyCvExperienceDescriptionGenerateFailed(origin: EventOrigin) : Event(
    "MyCv Experience Description Generate Failed",
    "origin" to origin.value
)
