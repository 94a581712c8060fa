/*
 * Holds the state of a CV language form; each null field means nothing is selected.
 */
package com.zaltafen.app.cvedit.language.view

data class EditCvLanguageViewModel(
    val language: LanguageLevelViewModel?,
    val readingLevel: LanguageLevelViewModel?,
    val writingLevel: LanguageLevelViewModel?,
    val speakingLevel: LanguageLevelViewModel?,
    val comment: String
)
