/*
 * Holds one contract type option: display name, numeric id and selection flag.
 */
package com.zaltafen.search.preferences.ui.model

data class ContractTypeUiModel(
    val name: String,
    val id: Int,
    val selected: Boolean,
)
