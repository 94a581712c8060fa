/*
 * Subclasses IntPreference to bind one Int value to a single fixed key.
 */
package com.zaltafen.app.offers.datasource.impl

import android.content.SharedPreferences

import com.zaltafen.base.preferences.IntPreference

class NumOfTimesShownConfigSharedPref(prefs: SharedPreferences) : IntPreference(prefs, "SearchPreferences_NumOfTimes", 0)
