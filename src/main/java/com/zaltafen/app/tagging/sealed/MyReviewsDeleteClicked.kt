/*
 * Click event named MyReviews Delete Clicked, separate from the delete confirm click event.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyReviewsDeleteClicked : Click("MyReviews Delete Clicked")
