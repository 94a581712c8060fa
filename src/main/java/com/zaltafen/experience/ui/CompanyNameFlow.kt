/*
 * A cold flow that adapts a stream of typed company names into suggestion lists. Each collection
 * wraps the caller's collector in a new CompanyNameCollector.
 */
package com.zaltafen.experience.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyNameFlow(
    private val upstream: Flow<String>,
    private val viewModel: EditExperienceViewModel
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            CompanyNameCollector(collector, viewModel)
        )
    }

}
