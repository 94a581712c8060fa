/*
 * Exposes an untyped flow of keyword pairs as a flow of autocomplete suggestion lists, wrapping
 * each collector in the suggestions collector.
 */
package com.zaltafen.experience.ui

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchFieldChangesSuggestionsFlow(
    private val flow: Flow<Any?>,
    private val model: EditExperienceViewModel
) : Flow<List<AutocompleteSuggestion>> {

    /**
     * Each collect collects the upstream again, while the threshold and fetch errors are handled
     * in the collector.
     */
    override suspend fun collect(collector: FlowCollector<List<AutocompleteSuggestion>>) =
        flow.collect(
            LaunchFieldChangesSuggestionsCollector(
                collector = collector,
                model = model
            )
        )
}
