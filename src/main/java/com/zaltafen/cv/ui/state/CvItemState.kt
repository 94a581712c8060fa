/*
 * Holds the display text for one experience or education entry, including whether that entry is
 * hidden.
 */
package com.zaltafen.cv.ui.state

data class CvItemState(
    val id: String,
    val acronym: String? = null,
    val title: String,
    val location: String,
    val dates: String,
    val isHidden: Boolean
)
