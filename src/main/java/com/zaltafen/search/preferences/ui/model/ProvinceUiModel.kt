/*
 * Holds one province as a numeric id with its display label.
 */
package com.zaltafen.search.preferences.ui.model

data class ProvinceUiModel(
    val id: Int,
    val label: String,
)
