/*
 * Defines a click event with a fixed name for expanding the personal data section.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class MyCvPersonalDataExpandClicked : Click(
    eventName = "MyCv Personal Data Expand Clicked"
)
