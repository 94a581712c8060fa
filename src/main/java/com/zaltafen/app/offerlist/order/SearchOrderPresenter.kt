/*
 * Drives the order-choice screen from the OrderState it is given and persists the choice. onInit
 * pushes the relevance availability and the selected order to the view, and onStart records a
 * screen-view event. onOrderApplyClicked launches a coroutine that tracks the click, saves the
 * order through the use case and only then asks the view to send its result.
 */
package com.zaltafen.app.offerlist.order

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.offerlist.domain.usecase.SaveSearchOrderUseCase
import com.zaltafen.app.offers.view.screen.searchresult.OrderState
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.feature.search.domain.SearchResultOrderType

class SearchOrderPresenter(
    view: View,
    private val orderState: OrderState,
    private val saveValueUseCase: SaveSearchOrderUseCase,
    private val eventTracker: EventTracker,
) : BasePresenterCoroutines<SearchOrderPresenter.View, OrderState>(view) {

    override fun onStart() {
        eventTracker.track(Screen.OrdersViewed())
    }

    fun onInit() {
        if (orderState.isOrderByRelevanceEnabled) {
            view?.enableOrderByRelevance()
        } else {
            view?.disableOrderByRelevance()
        }
        // Runs after the enable or disable branch, so the current order is checked in both cases.
        view?.setSelectedOrder(orderState.selectedOrder)
    }

    fun onOrderApplyClicked(order: SearchResultOrderType) {
        // The steps run in order; if saving throws, sendResult is not reached, and if the view is
        // gone, the order is still saved but no result is sent.
        launch {
            eventTracker.track(Click.ApplyOrderClicked(order))
            saveValueUseCase.saveSearchOrderValue(order)
            view?.sendResult()
        }
    }

    interface View : BaseView {
        fun setSelectedOrder(order: SearchResultOrderType)

        fun disableOrderByRelevance()

        fun enableOrderByRelevance()

        fun sendResult()
    }
}
