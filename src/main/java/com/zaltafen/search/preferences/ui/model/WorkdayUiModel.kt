/*
 * Holds one workday option: display name, numeric id and selection flag.
 */
package com.zaltafen.search.preferences.ui.model

data class WorkdayUiModel(
    val name: String,
    val id: Int,
    val selected: Boolean,
)
