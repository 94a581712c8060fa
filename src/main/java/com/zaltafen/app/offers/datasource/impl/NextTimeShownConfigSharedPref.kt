package com.zaltafen.app.offers.datasource.impl

import android.content.SharedPreferences

import com.zaltafen.base.preferences.LongPreference

/**
 * Stores a Long under its own key (LongPreference is final, so it is wrapped); an unset key reads
 * as -1.
 */
class NextTimeShownConfigSharedPref(prefs: SharedPreferences) {
    private val preference = LongPreference(prefs, "SearchPreferences_ConfigShown")

    fun get(): Long = preference.get()
    fun isSet(): Boolean = preference.isSet()
    fun set(value: Long) = preference.set(value)
}
