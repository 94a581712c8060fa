/*
 * Saves a new sign-up experience built from a suggestion's form data, then accepts that
 * suggestion. The edit use case is called with a null experienceId. If it returns Left, that error
 * is returned at once and the accept call never runs. On Right, the suggestion is accepted and the
 * save result is returned.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.suggestions.domain.AcceptExperienceSuggestionUseCase

class CreateSignUpExperienceFromSuggestionUseCase(
    private val editSignUpExperienceUseCase: EditSignUpExperienceUseCase,
    private val acceptExperienceSuggestionUseCase: AcceptExperienceSuggestionUseCase
) {
    suspend fun createSignUpExperienceFromSuggestion(
        cvCode: String,
        suggestionId: String,
        formData: EditSignUpExperienceFormData
    ): Either<EditSignUpExperienceError, SignupExperiencesModel> = useCase {
        val result = editSignUpExperienceUseCase.editSignUpExperience(
            cvCode = cvCode,
            experienceId = null,
            formData = formData
        )

        if (result is Either.Left) {
            return@useCase result
        } else if (result is Either.Right) {
            // The suggestion is only accepted once the experience has been saved
            Either.Right(acceptExperienceSuggestionUseCase.acceptSuggestion(suggestionId))

            // The caller gets the saved experiences model, not the accept call's outcome.
            return@useCase result
        }

        // Reached only if the result is neither Left nor Right.
        throw NoWhenBranchMatchedException()
    }
}
