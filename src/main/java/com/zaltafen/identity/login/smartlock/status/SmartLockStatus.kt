/*
 * Two-state smart lock setting; each object fixes its isEnabled value.
 */
package com.zaltafen.identity.login.smartlock.status

sealed class SmartLockStatus(val isEnabled: Boolean) {
  object Enabled : SmartLockStatus(true)
  object Disabled : SmartLockStatus(false)
}
