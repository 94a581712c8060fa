/*
 * Pairs a dictionary item's id and text with whether it can be changed.
 */
package com.zaltafen.app.cvedit.language.view

data class LanguageLevelViewModel(
    val id: Int,
    val value: String,
    val enabled: Boolean = true
)
