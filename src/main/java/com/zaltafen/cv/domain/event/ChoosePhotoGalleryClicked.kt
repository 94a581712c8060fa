/*
 * Defines a click event with a fixed name for choosing a photo from the gallery.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class ChoosePhotoGalleryClicked : Click(eventName = "Choose Photo Gallery Clicked")
