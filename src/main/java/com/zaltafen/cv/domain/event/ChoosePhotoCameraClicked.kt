/*
 * Defines a click event with a fixed name for choosing a photo from the camera.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class ChoosePhotoCameraClicked : Click(eventName = "Choose Photo Camera Clicked")
