/*
 * Defines a click event with a fixed name for collapsing the personal data section.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class MyCvPersonalDataCollapseClicked : Click(
    eventName = "MyCv Personal Data Collapse Clicked"
)
