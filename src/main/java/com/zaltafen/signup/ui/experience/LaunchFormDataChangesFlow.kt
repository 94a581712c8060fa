/*
 * Turns each form-data pair from the upstream flow into a list of job-title autocomplete
 * suggestions and emits it downstream, once per upstream value. Only the pair's first value, the
 * job title, is read. The view model supplies both the length threshold and the lookup use case.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.autocomplete.domain.model.withDefault
import com.zaltafen.base.domain.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchFormDataChangesFlow(
        private val flow: Flow<Pair<String, List<String>>>,
        private val model: EditSignUpExperienceViewModel): Flow<List<AutocompleteSuggestion>> {
    override suspend fun collect(collector: FlowCollector<List<AutocompleteSuggestion>>) {
        flow.collect { formData ->
            val jobTitle = formData.first
            // Titles shorter than the feature-flag threshold get no suggestions
            val suggestions =
                    if (jobTitle.length < model.editExperienceAutocompleteFeatureFlag.threshold) {
                        emptyList()
                    } else {
                        // Catching Throwable keeps a failing lookup from ending the collection,
                        // because the error is wrapped as Left instead of propagating.
                        val result = try {
                            Either.Right(model.obtainAutocompleteJobTitlesUseCase.obtainAutocompleteJobTitle(jobTitle)
                                    .withDefault(jobTitle))
                        } catch (e: Throwable) {
                            Either.Left(e)
                        }
                        result.toRightValueOrNull()
                }
            // orEmpty turns a null result into an empty list, so downstream receives a non-null
            // list for every upstream value.
            collector.emit(suggestions.orEmpty())
        }
    }

}
