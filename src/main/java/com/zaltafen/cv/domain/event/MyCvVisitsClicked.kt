/*
 * Defines a click event with a fixed name for the MyCv visits entry.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class MyCvVisitsClicked : Click(eventName = "MyCv Visits Clicked")
