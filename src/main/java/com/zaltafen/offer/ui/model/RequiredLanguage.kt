package com.zaltafen.offer.ui.model

/**
 * One language an offer asks for as display text; languageMatch is null without match data.
 */
data class RequiredLanguage(
    val language: String,
    val languageMatch: LanguageMatch? = null,
)
