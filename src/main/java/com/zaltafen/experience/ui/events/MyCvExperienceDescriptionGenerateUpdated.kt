/*
 * Analytics event whose only property, origin, holds the string value of the given EventOrigin.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

class MyCvExperienceDescriptionGenerateUpdated(origin: EventOrigin) : Event(
    "MyCv Experience Description Generate Updated",
    "origin" to origin.value
)
