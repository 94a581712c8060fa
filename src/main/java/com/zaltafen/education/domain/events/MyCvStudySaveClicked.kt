/*
 * Reports a click on saving a study, tagged with its origin value.
 */
package com.zaltafen.education.domain.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin

class MyCvStudySaveClicked(origin: EventOrigin) : Click("MyCv Study Save Clicked", "origin" to origin.value)
