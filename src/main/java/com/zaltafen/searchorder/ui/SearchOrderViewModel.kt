/*
 * Builds and updates the state of a search-result ordering screen. On init it takes the selected
 * order from the injected OrderState, asks the use case for the sorting methods allowed by the
 * relevance flag, maps them to UI models and emits that as a success state. save then reads that
 * content, tracks an analytics event, persists the choice and emits an applied side effect.
 * Nothing is saved until content exists with a selected order.
 */
package com.zaltafen.searchorder.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.domain.usecase.ObtainSearchOrderAvailableSortingMethodsUseCase
import com.zaltafen.searchorder.domain.usecase.SaveSearchOrderUseCase
import com.zaltafen.searchorder.ui.events.ApplySearchOrderClicked
import com.zaltafen.searchorder.ui.mapper.SearchOrderSortingMethodUiMapper

class SearchOrderViewModel(
    private val orderState: OrderState,
    private val saveValueUseCase: SaveSearchOrderUseCase,
    private val obtainSearchOrderAvailableSortingMethodsUseCase: ObtainSearchOrderAvailableSortingMethodsUseCase,
    private val eventTracker: EventTracker,
    private val searchOrderSortingMethodUiMapper: SearchOrderSortingMethodUiMapper
) : BaseViewModel<Unit, SearchOrderState, SearchOrderSideEffect>() {

    override fun onInit() = launch {
        val selectedOrder = orderState.selectedOrder
        val isOrderByRelevanceEnabled = orderState.isOrderByRelevanceEnabled

        emitSuccess(
            SearchOrderState(
                selectedOrder = selectedOrder,
                availableSortingMethods = obtainSearchOrderAvailableSortingMethodsUseCase.obtainAvailableSortingMethods(
                    isOrderByRelevanceEnabled
                ).map(searchOrderSortingMethodUiMapper::toUi)
            )
        )
    }

    fun changeSelectedOrder(selectedOrder: SearchResultOrderType) = updateIfSuccess {
        // The copy keeps availableSortingMethods, so only the chosen order changes.
        it.copy(selectedOrder = selectedOrder)
    }

    fun save() = launch {
        val content = content ?: return@launch

        // If no order is selected, save stops here: nothing is tracked, saved or emitted.
        val value = content.selectedOrder ?: return@launch

        eventTracker.track(
            ApplySearchOrderClicked(
                orderType = value
            )
        )

        // Saving runs before the side effect, so the use case has already received the value by
        // the time SearchOrderApplied is emitted.
        saveValueUseCase.saveSearchOrderValue(value)

        emitSideEffect(
            SearchOrderSideEffect.SearchOrderApplied(value)
        )
    }
}
