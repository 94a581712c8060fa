package com.zaltafen.apply.domain.model

/**
 * Backticked name contains a dollar sign; reference it with backticks.
 */
sealed interface `ApplyError$QuestionValidation` {
    data class MissingAnswer(val questionId: Long) : `ApplyError$QuestionValidation`
}
