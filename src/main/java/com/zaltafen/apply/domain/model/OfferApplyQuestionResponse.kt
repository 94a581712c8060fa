/*
 * Answers keyed by question id: open ones carry text, selections a nullable option id.
 */
package com.zaltafen.apply.domain.model

sealed interface OfferApplyQuestionResponse {

    data class OpenQuestion(val id: Long, val text: String) : OfferApplyQuestionResponse
    data class SingleSelectionQuestion(val id: Long, val option: Long?) : OfferApplyQuestionResponse
}
