/*
 * Maps each value into an offer apply with the view model's mapper and params, then passes it to
 * the wrapped collector.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.OfferApply

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ApplyViewModelFieldChangesCollector<T>(
    private val collector: FlowCollector<OfferApply?>,
    private val viewModel: ApplyViewModel,
) : FlowCollector<T> {
    /**
     * Each value must be a Loaded state, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: T) =
        collector.emit(viewModel.mapper.mapOfferApply(value as ApplyScreenState.Loaded, viewModel.params))
}
