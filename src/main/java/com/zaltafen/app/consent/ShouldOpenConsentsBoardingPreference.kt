/*
 * Wraps a SharedPreferences boolean under the key should_open_consents_boarding, passing false to
 * BooleanPreference after the key.
 */
package com.zaltafen.app.consent

import android.content.SharedPreferences

import com.zaltafen.base.preferences.BooleanPreference

class ShouldOpenConsentsBoardingPreference(
    prefs: SharedPreferences,
) : BooleanPreference(
    prefs,
    "should_open_consents_boarding",
    false
)
