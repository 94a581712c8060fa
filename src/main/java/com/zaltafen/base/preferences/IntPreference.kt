package com.zaltafen.base.preferences

import android.content.SharedPreferences

open class IntPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int = -1
) {

    /**
     * Returns defaultValue when the key is absent.
     */
    fun get(): Int = preferences.getInt(key, defaultValue)

    /**
     * True when any value is stored, even one equal to defaultValue, which get cannot tell.
     */
    fun isSet() = preferences.contains(key)

    fun set(value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
