/*
 * Analytics event with a fixed success name and no other properties.
 */
package com.zaltafen.devicevalidation.domain

import com.zaltafen.base.analytics.Event

class DeviceValidationSucceeded : Event(
  name = "Device Validation Succeeded"
)
