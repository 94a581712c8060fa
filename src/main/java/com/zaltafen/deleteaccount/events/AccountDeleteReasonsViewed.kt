/*
 * Screen-view analytics event for the reasons step, reported under the settings channel.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class AccountDeleteReasonsViewed : Screen(name = "Account Delete Reason Settings Viewed", channel = Channel.SETTINGS)
