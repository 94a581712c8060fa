/*
 * Holds one item's display data; matchValue and description may be null.
 */
package com.zaltafen.hym.ui.hym

data class MatchUiItem(
    val title: String,
    val matchValue: Int?,
    val description: String? = null,
    val showIcon: Boolean = true
)
