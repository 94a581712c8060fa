/*
 * Screen-view analytics event for the information step, reported under the settings channel.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class AccountDeleteInfoViewed : Screen(name = "Account Delete Info Viewed", channel = Channel.SETTINGS)
