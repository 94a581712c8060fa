/*
 * Reports a click on deleting a study, tagged with its origin value.
 */
package com.zaltafen.education.domain.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventOrigin

class MyCvStudyDeleteClicked(origin: EventOrigin) : Click("MyCv Study Delete Clicked", "origin" to origin.value)
