package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences

import android.content.Context

/**
 * Reads and writes the app's default preferences, where the consent platform also stores the IAB
 * TCF values.
 */
class SharedPreferencesWrapper(context: Context) {
    /**
     * Same file name as the default preferences of PreferenceManager, so values stored through
     * that API are visible here.
     */
    private val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * Empty when the key is missing.
     */
    fun getString(key: String): String = preferences.getString(key, null).orEmpty()

    /**
     * apply writes to disk asynchronously; a read right after still sees the new value in memory.
     */
    fun writeString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()
}
