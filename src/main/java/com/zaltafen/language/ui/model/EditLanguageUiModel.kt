/*
 * Holds an editable language entry: an optional language, an optional level and a comment string.
 */
package com.zaltafen.language.ui.model

data class EditLanguageUiModel(
    val language: LanguageLevelUiModel?,
    val level: LanguageLevelUiModel?,
    val comment: String,
)
