/*
 * Defines a click event with a fixed name for the MyReviews entry.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Click

class MyReviewsClicked : Click(eventName = "MyReviews Clicked")
