/*
 * Persists that single JSON string under one key in a private SharedPreferences file.
 */
package com.fenlelia.android.analytics.braze.traitcache

import android.content.Context

internal class PreferencesCacheStore(context: Context) : CacheStore {

    private val preferences = context
        .getSharedPreferences("segment-braze-traits-cache", Context.MODE_PRIVATE)

    override fun save(json: String) {
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        preferences.edit().putString("content", json).apply()
    }

    override fun get(): String? {
        return preferences.getString("content", null)
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }
}
