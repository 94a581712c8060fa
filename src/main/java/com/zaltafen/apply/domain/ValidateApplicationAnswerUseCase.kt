/*
 * Checks one answered application question against the field validators and maps the first
 * reported error to a missing-answer error carrying the question id. Each response kind is sent to
 * its own validator, and an empty error list counts as valid.
 */
package com.zaltafen.apply.domain

import com.zaltafen.apply.domain.model.ApplyError
import com.zaltafen.apply.domain.model.OfferApplyQuestionResponse
import com.zaltafen.apply.domain.validation.ApplyFieldValidators
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class ValidateApplicationAnswerUseCase {

    suspend fun validate(
        question: OfferApplyQuestionResponse
    ): Either<ApplyError.QuestionValidation, Unit> {

        return useCase {
            // This when is an expression with no else branch, so a new response kind will not
            // compile until it gets a branch here.
            val error = when (question) {
                is OfferApplyQuestionResponse.OpenQuestion -> {
                    // Only the first error is kept, and firstOrNull gives null when the validator
                    // reports none.
                    when (ApplyFieldValidators.OpenQuestion.validate(question.text).firstOrNull()) {
                        ApplyFieldValidators.OpenQuestion.Error.Missing -> ApplyError.QuestionValidation.MissingAnswer(question.id)
                        null -> null
                    }
                }
                is OfferApplyQuestionResponse.SingleSelectionQuestion -> {
                    when (ApplyFieldValidators.SingleSelectionQuestion.validate(question.option).firstOrNull()) {
                        ApplyFieldValidators.SingleSelectionQuestion.Error.Missing -> ApplyError.QuestionValidation.MissingAnswer(question.id)
                        null -> null
                    }
                }
            }

            // A null error becomes Right(Unit); any other error is wrapped in Left for the caller.
            when (error) {
                null -> Either.Right(Unit)
                else -> Either.Left(error)
            }
        }
    }
}
