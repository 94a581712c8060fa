/*
 * Runs the search order screen as an Activity. buildIntent stores an OrderState under the
 * orderState extra. onCreate passes that state to SearchOrderScreen, and when an order is applied
 * it returns the value in a RESULT_OK intent and finishes. parseResult turns the result code and
 * intent into a SearchOrderResponse.
 */
package com.zaltafen.searchorder.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.navigation.SearchOrderResponse

class SearchOrderActivity : BaseUiActivity() {
    /**
     * Read lazily on first use. The cast requires the launching intent to carry an OrderState
     * under orderState, as buildIntent provides, and throws otherwise.
     */
    private val orderState by lazy {
        @Suppress("DEPRECATION")
        intent?.extras?.get("orderState") as OrderState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            SearchOrderScreen(
                orderState = orderState,
                onOrderApplied = {
                    Intent()
                        .apply { putExtra("orderState", it) }
                        .run { setResult(Activity.RESULT_OK, this) }
                    finish()
                }
            )
        }
    }

    companion object {
        fun buildIntent(
            context: Context,
            currentOrderState: OrderState
        ) = Intent(context, SearchOrderActivity::class.java).apply {
            putExtra("orderState", currentOrderState)
        }

        fun parseResult(resultCode: Int, intent: Intent): SearchOrderResponse {
            val selectedOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("orderState", SearchResultOrderType::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("orderState")
            // Success needs both RESULT_OK and a present extra, so back navigation, which yields
            // RESULT_CANCELED, or a missing extra gives Cancelled.
            return if (resultCode == Activity.RESULT_OK && selectedOrder != null) {
                SearchOrderResponse.Success(selectedOrder as SearchResultOrderType)
            } else {
                SearchOrderResponse.Cancelled
            }
        }
    }
}
