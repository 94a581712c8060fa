/*
 * Holds the id, title and subtitle used to show one recent search.
 */
package com.zaltafen.searchform.ui.model

data class RecentSearchUiModel(
    val id: Long,
    val title: String,
    val subtitle: String
)
