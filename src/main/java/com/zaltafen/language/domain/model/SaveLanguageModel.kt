/*
 * Carries nullable language and level ids together with a comment string.
 */
package com.zaltafen.language.domain.model

data class SaveLanguageModel(
    val languageId: Int?,
    val levelId: Int?,
    val comment: String
)
