/*
 * Pairs a title with the text of a company's answer.
 */
package com.zaltafen.app.company.description.view.rating

data class CompanyAnswerViewModel(
    val title: String,
    val text: String,
)
