/*
 * Screen-view analytics entry with a fixed name, reported on the login channel.
 */
package com.zaltafen.devicevalidation.domain

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class DeviceValidationViewed : Screen(
  name = "Device Validation Viewed",
  channel = Channel.LOGIN
)
