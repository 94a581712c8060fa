/*
 * Screen-view analytics event for the deletion confirmation step, reported under the settings
 * channel.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class AccountDeleteConfirmViewed : Screen(name = "Account Delete Confirm Viewed", channel = Channel.SETTINGS)
