package com.zaltafen.recentsearch.data.cache

import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.Gson
import com.zaltafen.recentsearch.data.model.LastSearchCacheModel

/**
 * Stores only the most recent search, serialized as one JSON string under a single preferences
 * key.
 */
class RecentSearchLocalStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    companion object {
        private const val PREF_LAST_SEARCH_LOCATION_KEY = "last_search_location_key"
    }

    fun saveLastSearch(
        lastSearchKeyword: String?,
        lastSearchCountryKey: String?,
        lastSearchProvinceKey: String?,
        lastSearchCityKey: String?
    ) {
        // The edit extension applies asynchronously by default, so a read right after saving may
        // briefly see the previous value.
        sharedPreferences.edit {
            // Each call overwrites the previous entry; null fields are left out of the JSON by
            // Gson's default settings.
            putString(
                PREF_LAST_SEARCH_LOCATION_KEY,
                gson.toJson(
                    LastSearchCacheModel(
                        lastSearchKeyword,
                        lastSearchCountryKey,
                        lastSearchProvinceKey,
                        lastSearchCityKey
                    )
                )
            )
        }
    }
}
