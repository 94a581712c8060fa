/*
 * Groups the language and level edit items with a comment text.
 */
package com.zaltafen.language.domain.model

data class EditLanguageFormModel(
    val language: EditLanguageItem,
    val level: EditLanguageItem,
    val comment: String
)
