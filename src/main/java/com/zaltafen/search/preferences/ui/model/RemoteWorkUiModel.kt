/*
 * Holds one remote work option: display name, numeric id and selection flag.
 */
package com.zaltafen.search.preferences.ui.model

data class RemoteWorkUiModel(
    val name: String,
    val id: Int,
    val selected: Boolean,
)
