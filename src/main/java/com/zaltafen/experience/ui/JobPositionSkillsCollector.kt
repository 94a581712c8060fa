/*
 * Maps each pair of typed job text and a skill list to a set of suggested skills, emitting one set
 * per input. Short input and any thrown error both produce an empty set.
 */
package com.zaltafen.experience.ui

import com.zaltafen.base.domain.Either
import kotlinx.coroutines.flow.FlowCollector

class JobPositionSkillsCollector(
    private val downstream: FlowCollector<Set<String>>,
    private val viewModel: EditExperienceViewModel
) : FlowCollector<Pair<String, List<String>>> {

    override suspend fun emit(value: Pair<String, List<String>>) {
        // Inputs shorter than the configured threshold skip the lookup
        val autocompleteList = if (value.first.length < viewModel.editExperienceAutocompleteFeatureFlag.threshold) {
            emptySet()
        } else {
            // Any throwable from the lookup is wrapped in Left, which toRightValueOrNull then
            // turns into an empty set.
            val either: Either<Throwable, Set<String>> = try {
                Either.Right(
                    viewModel.obtainJobPositionSuggestionUseCase
                        .obtainJobPositionsSuggestion(value.second, value.first)
                        .skills
                        .toSet()
                )
            } catch (e: Throwable) {
                Either.Left(e)
            }
            either.toRightValueOrNull().orEmpty()
        }

        downstream.emit(autocompleteList)
    }
}
