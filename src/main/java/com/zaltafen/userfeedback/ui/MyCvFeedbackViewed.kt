/*
 * Analytics screen event on the My Account channel, tracked when the feedback sheet starts.
 */
package com.zaltafen.userfeedback.ui

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvFeedbackViewed : Screen(
    name = "MyCv Feedback Viewed",
    Channel.MY_ACCOUNT,
)
