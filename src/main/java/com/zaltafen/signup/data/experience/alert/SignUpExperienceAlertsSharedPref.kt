/*
 * Declares the string set preference for created experience alert ids under a fixed key, passing
 * an empty mutable set to the base.
 */
package com.zaltafen.signup.data.experience.alert

import android.content.SharedPreferences

import com.zaltafen.base.preferences.StringSetPreference

private const val SIGN_UP_EXPERIENCE_ALERTS = "sign_up_experience_alerts_created"

class SignUpExperienceAlertsSharedPref(prefs: SharedPreferences)
    : StringSetPreference(prefs, SIGN_UP_EXPERIENCE_ALERTS, mutableSetOf())
