/*
 * Wraps the given SharedPreferences as a BooleanPreference under the "smart_lock_status" key,
 * passing IdentityLoginStatus.Enabled.isEnabled along.
 */
package com.zaltafen.identity.login.status

import android.content.SharedPreferences

import com.zaltafen.base.preferences.BooleanPreference

class IdentityLoginStatutsAssistantStatusSharedPref(
    prefs: SharedPreferences
) : BooleanPreference(prefs, "smart_lock_status", IdentityLoginStatus.Enabled.isEnabled)
