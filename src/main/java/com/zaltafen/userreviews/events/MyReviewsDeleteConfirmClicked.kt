/*
 * Click analytics event for confirming a review deletion, taking no arguments.
 */
package com.zaltafen.userreviews.events

import com.zaltafen.base.analytics.Click

class MyReviewsDeleteConfirmClicked : Click("MyReviews Delete Confirm Clicked")
