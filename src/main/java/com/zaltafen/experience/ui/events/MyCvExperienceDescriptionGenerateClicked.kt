/*
 * Click event whose only property, origin, holds the string value of the given EventOrigin.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin

class MyCvExperienceDescriptionGenerateClicked(origin: EventOrigin) : Click(
    "MyCv Experience Description Generate Clicked",
    "origin" to origin.value
)
