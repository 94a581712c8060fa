/*
 * Screen-view analytics event under the settings channel, reported as a feedback confirmation
 * view.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class AccountDeleteFeedbackViewed : Screen(name = "Account Delete Feedback Confirm Viewed", channel = Channel.SETTINGS)
