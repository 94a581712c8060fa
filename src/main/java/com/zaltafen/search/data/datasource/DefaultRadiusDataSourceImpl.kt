/*
 * Persists the default search radius in SharedPreferences under a single key and returns 10 until
 * a value has been saved.
 */
package com.zaltafen.search.data.datasource

import android.content.SharedPreferences
import com.zaltafen.search.domain.DefaultRadiusDataSource

internal class DefaultRadiusDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : DefaultRadiusDataSource {

    override fun getRadius(): Int {
        return sharedPreferences.getInt(KEY_RADIUS, DEFAULT_RADIUS)
    }

    override fun saveRadius(radius: Int) {
        with(sharedPreferences.edit()) {
            putInt(KEY_RADIUS, radius)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so getRadius sees the new value right away.
            apply()
        }
    }

    private companion object {
        const val KEY_RADIUS = "DefaultRadius"
        const val DEFAULT_RADIUS = 10
    }
}
