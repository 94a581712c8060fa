/*
 * One answer to a closed question, made of a numeric id and its text.
 */
package com.zaltafen.apply.domain.model

data class ClosedQuestionAnswer(
    val id: Long,
    val text: String
)
