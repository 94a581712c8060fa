/*
 * Stores a search result order in SharedPreferences as one of three fixed strings under one key.
 * saveOrder turns each order type into its string, and getOrder turns the string back into the
 * type, so the two mappings must stay in step. A key that was never written reads as None.
 */
package com.zaltafen.app.offerlist.datasource.impl

import android.content.SharedPreferences
import com.zaltafen.app.offerlist.datasource.SearchOrderDataSource
import com.zaltafen.feature.search.domain.SearchResultOrderType
import com.zaltafen.feature.search.domain.SearchResultOrderType.None
import com.zaltafen.feature.search.domain.SearchResultOrderType.Relevance
import com.zaltafen.feature.search.domain.SearchResultOrderType.UpdatedDate

class SearchOrderDataSourceFromPreferences(private val sharedPreferences: SharedPreferences) : SearchOrderDataSource {

    /**
     * If the key is missing, the NONE string is used as the default, so a fresh install gets None.
     * Any other unknown string throws IllegalStateException.
     */
    override suspend fun getOrder(): SearchResultOrderType =
        when (val valueKey = sharedPreferences.getString(PREF_KEY_SEARCH_ORDER, PREF_VALUE_SEARCH_ORDER_NONE)) {
            PREF_VALUE_SEARCH_ORDER_NONE -> None
            PREF_VALUE_SEARCH_ORDER_UPDATED -> UpdatedDate
            PREF_VALUE_SEARCH_ORDER_RELEVANCE -> Relevance
            else -> throw IllegalStateException("Invalid search order: $valueKey")
        }

    override suspend fun saveOrder(searchOrderType: SearchResultOrderType) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getOrder sees the new value without waiting.
        sharedPreferences.edit().apply {
            // Each order type is written as the same string that getOrder matches. For example,
            // Relevance is saved as the relevance value and read back as Relevance.
            putString(PREF_KEY_SEARCH_ORDER, when (searchOrderType) {
                UpdatedDate -> PREF_VALUE_SEARCH_ORDER_UPDATED
                Relevance -> PREF_VALUE_SEARCH_ORDER_RELEVANCE
                None -> PREF_VALUE_SEARCH_ORDER_NONE
            })

            apply()
        }
    }

    companion object {

        /**
         * Values already saved on devices depend on these strings. Renaming one would make
         * getOrder throw for older values.
         */
        private const val PREF_KEY_SEARCH_ORDER = "pref_key_search_order"
        private const val PREF_VALUE_SEARCH_ORDER_UPDATED = "pref_value_search_order_updated"
        private const val PREF_VALUE_SEARCH_ORDER_RELEVANCE = "pref_value_search_order_relevance"
        private const val PREF_VALUE_SEARCH_ORDER_NONE = "pref_value_search_order_none"
    }
}
