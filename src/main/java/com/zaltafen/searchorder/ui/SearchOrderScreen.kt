/*
 * Hosts the search-order screen. A Koin view model created with orderState supplies the UI state
 * that SearchOrderPage renders, and user choices go back to the model through the change and save
 * callbacks. An applied-order side effect is passed out through onOrderApplied.
 */
package com.zaltafen.searchorder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.events.SearchOrderViewed
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SearchOrderScreen(
    orderState: OrderState,
    model: SearchOrderViewModel = koinViewModel { parametersOf(orderState) },
    onOrderApplied: (SearchResultOrderType) -> Unit
) = IJScreen(
    rememberScreenScope(model),
    SearchOrderViewed()
) { uiState ->

    ScreenSideEffectHandler(this) { sideEffect: SearchOrderSideEffect ->
        when(sideEffect) {
            is SearchOrderSideEffect.SearchOrderApplied -> {
                // The chosen order leaves this screen only by being handed to the caller's
                // callback.
                onOrderApplied(sideEffect.appliedOrder)
            }
        }
    }

    // Remembering these keyed on model keeps the same bound references across recompositions, so
    // SearchOrderPage gets unchanged callbacks until the view model instance changes.
    val onChangeSelectedOrder = remember(model) { model::changeSelectedOrder }
    val onSave = remember(model) { model::save }

    SearchOrderPage(
        uiState,
        onChangeSelectedOrder,
        onSave
    )
}
