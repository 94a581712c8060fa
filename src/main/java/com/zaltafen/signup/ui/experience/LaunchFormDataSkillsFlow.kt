/*
 * For each pair of job title and the pair's second list collected upstream, looks up job-position
 * skills and emits them as a set, one emission per value. The view model's threshold gates the
 * lookup.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.base.domain.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchFormDataSkillsFlow(
        private val flow: Flow<Pair<String, List<String>>>,
        private val model: EditSignUpExperienceViewModel): Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect { formData ->
            val jobTitle = formData.first
            val companyName = formData.second
            // A title shorter than the threshold, for example 2 characters against a threshold of
            // 3, skips the lookup and yields an empty set.
            val skills =
                    if (jobTitle.length < model.editExperienceAutocompleteFeatureFlag.threshold) {
                        emptySet()
                    } else {
                        // A thrown error is caught and wrapped as Left, so collection continues.
                        val result = try {
                            Either.Right(model.obtainJobPositionSuggestionUseCase
                                    .obtainJobPositionsSuggestion(companyName, jobTitle).skills
                                    .toSet())
                        } catch (e: Throwable) {
                            Either.Left(e)
                        }
                        result.toRightValueOrNull()
                    }
            collector.emit(skills.orEmpty())
        }
    }

}
