/*
 * Stores the identity login on/off flag as a boolean preference under key "smart_lock_status",
 * passing Enabled's true.
 */
package com.zaltafen.identity.login.status

import android.content.SharedPreferences
import com.zaltafen.base.preferences.BooleanPreference

class IdentityLoginStatusAssistantStatusSharedPref(
        prefs: SharedPreferences
): BooleanPreference(
        prefs,
        "smart_lock_status",
        IdentityLoginStatus.Enabled.isEnabled)
