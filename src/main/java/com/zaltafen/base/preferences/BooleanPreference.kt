package com.zaltafen.base.preferences

import android.content.SharedPreferences

open class BooleanPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean = false
) {

    /**
     * Returns defaultValue when the key is absent.
     */
    fun get(): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * True even when the stored value equals the default, which get alone cannot tell apart.
     */
    fun isSet() = preferences.contains(key)

    fun set(value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun delete() {
        preferences.edit().remove(key).apply()
    }
}
