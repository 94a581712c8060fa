/*
 * Shows a radio choice between ordering search results by update date or by relevance, starting
 * from the OrderState passed in the launching Intent. That state is read lazily from the extras
 * and handed, together with this activity as its view, to a presenter obtained from Koin. In
 * onCreate the presenter's onInit calls back into this activity to enable or disable the relevance
 * option and check the current order. The apply button maps the checked radio to a
 * SearchResultOrderType for the presenter, which saves it and then calls sendResult to close with
 * RESULT_OK.
 */
package com.zaltafen.app.offerlist.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.inflateMenu
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.base.view.widget.LabeledRadioButton
import com.zaltafen.app.base.view.widget.LabeledRadioGroup
import com.zaltafen.app.offers.view.screen.searchresult.OrderState
import com.zaltafen.feature.search.domain.SearchResultOrderType
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SearchOrderActivity : BaseActivity(), SearchOrderPresenter.View {

    /**
     * If the extra is missing, the safe calls yield null and the non-null cast throws on first
     * access, so the activity must be started through buildIntent.
     */
    private val orderState by lazy { intent?.extras?.get(ORDER_STATE) as OrderState }

    /**
     * First built during onCreate on the main thread, so no synchronisation is requested.
     */
    private val presenter: SearchOrderPresenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SearchOrderPresenter> { parametersOf(this@SearchOrderActivity, orderState) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before presenter.onInit, because the view callbacks look up the
        // radio group and button by id.
        setContentView(net.zaltafen.mobile.android.R.layout.activity_search_order)
        title = resources.getString(net.zaltafen.mobile.android.R.string.search_order_title)
        presenter.onInit()

        val button = findViewById<Button>(R.id.applyOrderButton)
        button.onClick { onApplyClicked() }
    }

    /**
     * The posted Runnable runs later on the UI thread, clearing the existing menu and navigation
     * icon and installing a menu whose cancel item finishes without calling setResult.
     */
    override fun onToolbarReady(toolbar: Toolbar) {
        toolbar.post(
            Runnable {
                val menu = toolbar.menu
                menu?.clear()
                toolbar.navigationIcon = null
                toolbar.inflateMenu(net.zaltafen.mobile.android.R.menu.menu_search_order) { item ->
                    when (item.itemId) {
                        net.zaltafen.mobile.android.R.id.action_order_cancel -> finish()
                    }
                    // Every item click is reported as handled, including ids other than cancel.
                    true
                }
            },
        )
    }

    override fun isAuthenticationRequired(): Boolean = false

    override fun showError(event: Exception): Boolean = false

    private fun onApplyClicked() {
        val orderSelector = findViewById<LabeledRadioGroup>(R.id.orderSelector)

        // If nothing is checked, or an unmapped button is checked, error() throws
        // IllegalStateException; for example, checking orderRelevance yields Relevance.
        val orderType = when (orderSelector.checked?.id) {
            net.zaltafen.mobile.android.R.id.orderUpdate -> SearchResultOrderType.UpdatedDate
            net.zaltafen.mobile.android.R.id.orderRelevance -> SearchResultOrderType.Relevance
            else -> error("Invalid order")
        }

        presenter.onOrderApplyClicked(orderType)
    }

    override fun setSelectedOrder(order: SearchResultOrderType) {
        val checkId = when (order) {
            SearchResultOrderType.UpdatedDate -> net.zaltafen.mobile.android.R.id.orderUpdate
            SearchResultOrderType.Relevance -> net.zaltafen.mobile.android.R.id.orderRelevance
            else -> return
        }
        findViewById<LabeledRadioGroup>(R.id.orderSelector)
            .check(checkId)
    }

    /**
     * Disables the apply button as well, so the screen can then only be left through the cancel
     * item or back navigation.
     */
    override fun disableOrderByRelevance() {
        findViewById<LabeledRadioButton>(R.id.orderRelevance).apply {
            isEnabled = false
        }
        findViewById<Button>(R.id.applyOrderButton).apply {
            isEnabled = false
        }
    }

    override fun enableOrderByRelevance() {
        findViewById<LabeledRadioButton>(R.id.orderRelevance).apply {
            isEnabled = true
        }
        findViewById<Button>(R.id.applyOrderButton).apply {
            isEnabled = true
        }
    }

    /**
     * No data Intent is attached; the presenter has already saved the chosen order before calling
     * this.
     */
    override fun sendResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The same key is used to write the extra in buildIntent and to read it into orderState.
         */
        private const val ORDER_STATE = "orderState"

        fun buildIntent(context: Context, currentOrderState: OrderState): Intent {
            return Intent(context, SearchOrderActivity::class.java).apply {
                putExtra(ORDER_STATE, currentOrderState)
            }
        }
    }
}
