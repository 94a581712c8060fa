/*
 * Turns an untyped source flow into a flow of offer applies by collecting the source through
 * ApplyViewModelFieldChangesCollector.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.OfferApply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyViewModelFieldChangesFlow(
    private val sourceFlow: Flow<Any>,
    private val viewModel: ApplyViewModel,
) : Flow<OfferApply?> {
    /**
     * Each collect call collects the source again with its own wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<OfferApply?>) =
        sourceFlow.collect(ApplyViewModelFieldChangesCollector(collector, viewModel))
}
