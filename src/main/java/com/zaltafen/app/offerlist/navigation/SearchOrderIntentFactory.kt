/*
 * Wraps SearchOrderActivity.buildIntent in an instance method, so callers get an Intent that opens
 * the order screen with the current OrderState attached.
 */
package com.zaltafen.app.offerlist.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.offerlist.order.SearchOrderActivity
import com.zaltafen.app.offers.view.screen.searchresult.OrderState

class SearchOrderIntentFactory {
    fun buildIntent(
        context: Context,
        currentOrderState: OrderState,
    ): Intent = SearchOrderActivity.buildIntent(context, currentOrderState)
}
