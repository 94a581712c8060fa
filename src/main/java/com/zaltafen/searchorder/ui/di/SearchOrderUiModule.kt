/*
 * Koin module that registers the screen's navigation contract and UI mapper as factories, and the
 * view model through viewModelOf, so every constructor parameter, including OrderState, must be
 * resolvable from the graph.
 */
package com.zaltafen.searchorder.ui.di

import com.zaltafen.searchorder.ui.SearchOrderViewModel
import com.zaltafen.searchorder.ui.mapper.SearchOrderSortingMethodUiMapper
import com.zaltafen.searchorder.ui.navigation.SearchOrderContract
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SearchOrderUiModule {
    operator fun invoke() = module {
        factoryOf(::SearchOrderContract)
        factoryOf(::SearchOrderSortingMethodUiMapper)
        viewModelOf(::SearchOrderViewModel)
    }
}
