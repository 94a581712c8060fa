/*
 * Click analytics event whose fixed name marks the review delete tap.
 */
package com.zaltafen.userreviews.events

import com.zaltafen.base.analytics.Click

class MyReviewsDeleteClicked : Click("MyReviews Delete Clicked")
