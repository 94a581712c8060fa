package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import android.content.SharedPreferences

internal class PreferencesTCStringSource(private val context: Context) : TCStringSource {
    // The app's default shared preferences, where the IAB TCF consent string is stored
    private val preferences: SharedPreferences by lazy {
        // Read lazily, so the preferences file is opened on the first request, not at
        // construction.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Returns null when no consent string has been stored.
     */
    override fun getTCString(): String? = preferences.getString("IABTCF_TCString", null)

}
