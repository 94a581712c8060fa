/*
 * Emits one list of job-title autocomplete suggestions for each upstream pair, whose first element
 * is the entered text. Input shorter than the threshold skips the lookup. Otherwise the view
 * model's use case fetches titles and withDefault is applied with the keywords.
 */
package com.zaltafen.experience.ui

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.autocomplete.domain.model.withDefault
import kotlinx.coroutines.flow.FlowCollector

class LaunchFieldChangesSuggestionsCollector(
    private val collector: FlowCollector<List<AutocompleteSuggestion>>,
    private val model: EditExperienceViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The second element of the pair is ignored, and a value that is not a pair with a String
        // first element throws.
        val enteredKeywords = (value as Pair<*, *>).first as String
        collector.emit(
            // Keywords shorter than the threshold get no suggestions
            if (enteredKeywords.length < model.editExperienceAutocompleteFeatureFlag.threshold) {
                emptyList()
            } else {
                // Any failure while fetching yields no suggestions
                try {
                    model.obtainAutocompleteJobTitlesUseCase
                        .obtainAutocompleteJobTitle(enteredKeywords)
                        .withDefault(enteredKeywords)
                } catch (e: Throwable) {
                    emptyList()
                }
            }
        )
    }
}
