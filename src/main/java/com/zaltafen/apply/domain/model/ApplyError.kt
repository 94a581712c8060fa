package com.zaltafen.apply.domain.model

/**
 * Errors an application can meet before it is sent.
 */
sealed interface ApplyError {
    sealed interface QuestionValidation : ApplyError {
        /**
         * questionId names the question that has no answer.
         */
        data class MissingAnswer(val questionId: Long) : QuestionValidation
    }
}
