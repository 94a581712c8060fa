/*
 * Analytics click event, tracked when the user chooses to rate the app.
 */
package com.zaltafen.userfeedback.ui

import com.zaltafen.base.analytics.Click

class MyCvSendReviewClicked : Click(name = "MyCv Send Review Clicked")
