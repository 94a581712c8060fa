/*
 * Stores the chosen search result order in shared preferences as one string under a fixed key,
 * mapping each order type to its own stored value and back.
 */
package com.zaltafen.searchorder.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zaltafen.searchorder.domain.datasource.SearchOrderDataSource
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * Logic to save and obtain the search order to/from preferences.
 */
class SearchOrderDataSourceFromPreferences(private val sharedPreferences: SharedPreferences) : SearchOrderDataSource {
    companion object {
        private const val KEY_ORDER = "pref_key_search_order"
        private const val KEY_ORDER_NONE = "pref_value_search_order_none"
        private const val KEY_ORDER_RELEVANCE = "pref_value_search_order_relevance"
        private const val KEY_ORDER_UPDATED_DATE = "pref_value_search_order_updated"
    }

    /**
     * The none value is the default, so a missing entry reads as None, while any other unknown
     * string throws IllegalStateException.
     */
    override suspend fun getOrder(): SearchResultOrderType = when (val storedOrder = sharedPreferences.getString(KEY_ORDER, KEY_ORDER_NONE)) {
        KEY_ORDER_NONE -> SearchResultOrderType.None
        KEY_ORDER_UPDATED_DATE -> SearchResultOrderType.UpdatedDate
        KEY_ORDER_RELEVANCE -> SearchResultOrderType.Relevance
        else -> throw IllegalStateException("Invalid search order: $storedOrder")
    }

    override suspend fun saveOrder(order: SearchResultOrderType) {
        // The androidx edit helper applies the change asynchronously by default once the block
        // finishes.
        sharedPreferences.edit {
            // Each order type maps to the same string that getOrder matches, so a saved order
            // reads back unchanged.
            val orderKey = when (order) {
                SearchResultOrderType.Relevance -> KEY_ORDER_RELEVANCE
                SearchResultOrderType.None -> KEY_ORDER_NONE
                SearchResultOrderType.UpdatedDate -> KEY_ORDER_UPDATED_DATE
            }
            putString(KEY_ORDER, orderKey)
        }
    }
}
