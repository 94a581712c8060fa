/*
 * Builds the sign-up experience list by merging suggested experiences with the experiences of the
 * user's CV. Each CV experience whose id was stored when an alert was created is marked, and the
 * whole list is sorted with SignUpExperienceDateComparator. A failed CV lookup is returned in
 * place of the list.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.Either.Left
import com.zaltafen.base.domain.Either.Right
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.signup.domain.education.ObtainSignUpSuggestionsUseCase
import com.zaltafen.signup.domain.experience.alert.SignUpExperienceAlertDataSource
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.suggestions.domain.ExperienceSuggestion

class ObtainSignUpExperiencesUseCase(
    private val obtainCVUseCase: ObtainCvUseCase,
    private val obtainSignUpSuggestionsUseCase: ObtainSignUpSuggestionsUseCase,
    private val signUpExperienceAlertDataSource: SignUpExperienceAlertDataSource,
    private val signUpExperienceMapper: SignUpExperienceMapper
) {

    suspend fun obtainSignUpExperiences(): Either<Throwable, List<SignupExperiencesModel>> = useCase {
        val experienceSuggestions = obtainSignUpSuggestionsUseCase.obtainSignUpSuggestions()
            .filterIsInstance<ExperienceSuggestion>()
            .map(signUpExperienceMapper::convert)

        val alertsCreated = signUpExperienceAlertDataSource.experienceAlertsCreated

        // Left ends the use case early with the CV failure, dropping the suggestions already
        // fetched.
        val experiences = when (val cv = obtainCVUseCase.obtainCv()) {
            is Left -> return@useCase cv
            is Right -> cv.right.experience.map { item ->
                signUpExperienceMapper.convert(item).apply {
                    isAlertCreationRequested = alertsCreated.contains(id)
                }
            }
        }

        // sortedWith is stable, so entries the comparator ranks equal keep suggestions ahead of CV
        // experiences.
        Right(
            experienceSuggestions.plus(experiences)
                .sortedWith(SignUpExperienceDateComparator())
        )
    }
}
