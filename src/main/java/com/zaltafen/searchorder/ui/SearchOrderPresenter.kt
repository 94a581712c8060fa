/*
 * Drives the search-order screen. onInit sets up the view from the given OrderState, and onStart
 * tracks a screen view. Applying an order tracks the click, saves the order, and then passes it
 * back through the view.
 */
package com.zaltafen.searchorder.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.domain.usecase.SaveSearchOrderUseCase
import com.zaltafen.searchorder.ui.events.ApplyOrderClicked
import com.zaltafen.searchorder.ui.events.OrdersViewed

class SearchOrderPresenter(
        view: View,
        private val orderState: OrderState,
        private val saveValueUseCase: SaveSearchOrderUseCase,
        private val eventTracker: EventTracker
) : BasePresenter<SearchOrderPresenter.View, OrderState>(view) {

    interface View : BaseView {
        fun enableOrderByRelevance()
        fun disableOrderByRelevance()
        fun setSelectedOrder(order: SearchResultOrderType)
        fun sendResult(order: SearchResultOrderType)
    }

    override fun onStart() {
        eventTracker.track(OrdersViewed())
    }

    fun onInit() {
        // Every view call uses a safe call, so each step is skipped when no view is attached.
        if (orderState.isOrderByRelevanceEnabled) {
            view?.enableOrderByRelevance()
        } else {
            view?.disableOrderByRelevance()
        }
        view?.setSelectedOrder(orderState.selectedOrder)
    }

    fun onOrderApplyClicked(order: SearchResultOrderType) {
        // The click is tracked first, and sendResult runs only after the save call returns, so the
        // result is sent once the order has been stored.
        launch {
            eventTracker.track(ApplyOrderClicked(order))
            saveValueUseCase.saveSearchOrderValue(order)
            view?.sendResult(order)
        }
    }
}
