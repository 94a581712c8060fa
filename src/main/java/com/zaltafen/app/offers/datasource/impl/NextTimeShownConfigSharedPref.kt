package com.zaltafen.app.offers.datasource.impl

import android.content.SharedPreferences

import com.zaltafen.base.preferences.LongPreference

/**
 * Stores a Long under its own key. Whether it is set is checked by the data source before it reads
 * the value.
 */
class NextTimeShownConfigSharedPref(prefs: SharedPreferences) : LongPreference(prefs, "SearchPreferences_ConfigShown")
