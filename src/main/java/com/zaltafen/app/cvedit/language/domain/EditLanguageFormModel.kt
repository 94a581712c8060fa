/*
 * Holds the form state for editing a CV language: each field pairs its dictionary with the current
 * selection.
 */
package com.zaltafen.app.cvedit.language.domain

data class EditLanguageFormModel (
        val language: EditLanguageItem,
        val speakingLevel: EditLanguageItem,
        val writingLevel: EditLanguageItem,
        val readingLevel: EditLanguageItem,
        val comment: String?
)
