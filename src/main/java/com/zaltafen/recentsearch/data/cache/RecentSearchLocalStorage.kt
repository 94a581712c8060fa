/*
 * Keeps search history in shared preferences as Gson JSON: one last-search record that each save
 * overwrites, and a recent-search list. Every save of the list reads it back in full, merges in
 * the new entry and rewrites the whole array. Dates are kept as epoch milliseconds.
 */
package com.zaltafen.recentsearch.data.cache

import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zaltafen.recentsearch.data.model.LastSearchCacheModel
import com.zaltafen.recentsearch.domain.RecentSearchLegacy
import java.time.Instant

/**
 * Stores the most recent search and the legacy recent searches, each serialized as one JSON string
 * under its own preferences key.
 */
class RecentSearchLocalStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    companion object {
        private const val PREF_LAST_SEARCH_LOCATION_KEY = "last_search_location_key"
        private const val PREF_RECENT_SEARCHES_KEY = "recent_searches_key"
    }

    fun saveLastSearch(
        lastSearchKeyword: String?,
        lastSearchCountryKey: String?,
        lastSearchProvinceKey: String?,
        lastSearchCityKey: String?
    ) {
        // The core-ktx edit block applies the change asynchronously by default, so the write
        // reaches disk after this call returns.
        sharedPreferences.edit {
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

    /**
     * Returns null when no last search has ever been saved.
     */
    fun obtainLastSearch(): LastSearchCacheModel? =
        sharedPreferences.getString(PREF_LAST_SEARCH_LOCATION_KEY, null)
            ?.let { gson.fromJson(it, LastSearchCacheModel::class.java) }

    /**
     * A missing key gives an empty list. Each stored millisecond date becomes an Instant again, so
     * a saved 1700000000000 reads back as that same instant.
     */
    fun getRecentSearches(): List<RecentSearchLegacy> =
        sharedPreferences.getString(PREF_RECENT_SEARCHES_KEY, null)
            ?.let { gson.fromJson(it, Array<RecentSearchCacheModel>::class.java) }
            ?.map { RecentSearchLegacy(it.id, it.keyword, it.selectedFacets, Instant.ofEpochMilli(it.lastSearchDate)) }
            ?: emptyList()

    // A search saved again with the same id replaces the stored one.
    fun saveRecentSearch(recentSearch: RecentSearchLegacy) {
        // The new entry goes first, so the list stays ordered with the latest save first.
        val searches = listOf(recentSearch) + getRecentSearches().filter { it.id != recentSearch.id }
        sharedPreferences.edit {
            putString(PREF_RECENT_SEARCHES_KEY, gson.toJson(searches.map {
                RecentSearchCacheModel(it.id, it.keyword, it.selectedFacets, it.lastSearchDate.toEpochMilli())
            }))
        }
    }

    /**
     * Private JSON shape for one recent search. It stores the date as a Long so that Gson never
     * has to handle Instant.
     */
    private class RecentSearchCacheModel(
        @SerializedName("id") val id: Long,
        @SerializedName("keyword") val keyword: String?,
        @SerializedName("facets") val selectedFacets: Map<String, List<String>>,
        @SerializedName("date") val lastSearchDate: Long
    )
}
