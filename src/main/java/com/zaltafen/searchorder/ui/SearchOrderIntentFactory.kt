/*
 * Provides an instance-based way to build the search-order Intent; it only forwards to
 * SearchOrderActivity.buildIntent.
 */
package com.zaltafen.searchorder.ui

import android.content.Context
import android.content.Intent

class SearchOrderIntentFactory {
    @Deprecated("Use SearchOrderActivity.buildIntent instead")
    fun buildIntent(context: Context, currentOrderState: OrderState): Intent =
        SearchOrderActivity.buildIntent(context, currentOrderState)
}
