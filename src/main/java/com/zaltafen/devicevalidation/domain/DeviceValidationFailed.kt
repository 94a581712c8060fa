/*
 * Analytics event with a fixed failure name and no other properties.
 */
package com.zaltafen.devicevalidation.domain

import com.zaltafen.base.analytics.Event

class DeviceValidationFailed : Event(
  name = "Device Validation Failed"
)
