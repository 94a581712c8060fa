/*
 * Bundles a language with speaking, writing and reading id-value items and a nullable comment.
 */
package com.zaltafen.app.cv.view.model

data class CvLanguageViewModel(
    val language: CvLanguageItemViewModel,
    val speaking: CvLanguageItemViewModel,
    val writing: CvLanguageItemViewModel,
    val reading: CvLanguageItemViewModel,
    val comment: String?
)
