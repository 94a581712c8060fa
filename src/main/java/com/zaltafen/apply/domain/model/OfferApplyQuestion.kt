/*
 * Two question kinds, each with numeric id and text; sealing keeps `when` checks exhaustive.
 */
package com.zaltafen.apply.domain.model

sealed class OfferApplyQuestion {
    data class OpenQuestion(val id: Long, val text: String) : OfferApplyQuestion()

    data class SingleSelectionQuestion(
        val id: Long,
        val text: String,
        val answers: List<ClosedQuestionAnswer>
    ) : OfferApplyQuestion()
}
