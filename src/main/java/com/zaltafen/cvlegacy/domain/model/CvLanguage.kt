/*
 * One language entry: language, level and an optional free-text comment.
 */
package com.zaltafen.cvlegacy.domain.model

data class CvLanguage(
    val language: CvLanguageItem,
    val level: CvLanguageItem,
    val comment: String?
)
