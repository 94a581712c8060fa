/*
 * Boolean preference under the key smart_lock_status, whose third argument comes from
 * SmartLockStatus.Enabled and so is true.
 */
package com.zaltafen.identity.login.smartlock.status

import android.content.SharedPreferences

import com.zaltafen.base.preferences.BooleanPreference

class SmartLockStatusSharedPref(
  prefs: SharedPreferences
) : BooleanPreference(prefs, "smart_lock_status", SmartLockStatus.Enabled.isEnabled)
