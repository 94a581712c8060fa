/*
 * Activity result contract that opens the order screen with the current order state and turns its
 * result into a typed response.
 */
package com.zaltafen.searchorder.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.searchorder.ui.OrderState
import com.zaltafen.searchorder.ui.SearchOrderActivity

class SearchOrderContract : ActivityResultContract<OrderState, SearchOrderResponse>() {
    override fun createIntent(context: Context, input: OrderState) =
        SearchOrderActivity.buildIntent(context, input)

    /**
     * With no result intent the response is Cancelled; otherwise the activity parses the result
     * code together with the intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.let { SearchOrderActivity.parseResult(resultCode, intent) }
            ?: SearchOrderResponse.Cancelled
}
