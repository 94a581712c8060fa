/*
 * Declares a Screen subtype with a fixed name, the SETTINGS channel and version 2.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SettingsViewed : Screen(name = "Settings Viewed", channel = Channel.SETTINGS, version = 2)
