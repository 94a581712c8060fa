/*
 * Holds a selectable id and value pair, which is enabled unless stated otherwise.
 */
package com.zaltafen.language.ui.model

data class LanguageLevelUiModel(
    val id: Int,
    val value: String,
    val enabled: Boolean = true,
)
