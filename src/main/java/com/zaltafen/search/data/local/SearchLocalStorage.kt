/*
 * Keeps one search result in SharedPreferences as Gson JSON under a single fixed key. Each save
 * replaces the previous result, and a read turns the stored JSON back into the model.
 */
package com.zaltafen.search.data.local

import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.Gson
import com.zaltafen.search.data.model.OffersSearchResultApiModel

class SearchLocalStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    fun saveSearchResult(
        result: OffersSearchResultApiModel
    ) {
        // The androidx edit extension applies the change asynchronously by default, so a read made
        // straight after this one comes from the in-memory preferences, not from disk.
        sharedPreferences.edit {
            putString(PREF_LAST_SEARCH_RESULT_KEY, gson.toJson(result))
        }
    }

    fun obtainLastSearchResult(): OffersSearchResultApiModel? {
        // Returns null when nothing has been saved yet, because the key is then absent.
        return sharedPreferences.getString(PREF_LAST_SEARCH_RESULT_KEY, null)
            ?.let { gson.fromJson(it, OffersSearchResultApiModel::class.java) }
    }

    companion object {
        private const val PREF_LAST_SEARCH_RESULT_KEY = "last_search_result"
    }
}
