/*
 * Screen event on the SETTINGS channel, tracked by the presenter's onStart.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SmartAdvertisingSettingsViewed : Screen("Smart Advertising Settings Viewed", Channel.SETTINGS)
