/*
 * Holds the text, an optional icon value and a badge flag for a section header action.
 */
package com.zaltafen.app.offers.view.model

data class SectionHeaderAction(
    val text: String,
    val icon: Int?,
    val showBadge: Boolean
)
