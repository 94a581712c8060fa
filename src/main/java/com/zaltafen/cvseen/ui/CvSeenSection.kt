/*
 * One content block with an optional title and a flag for more content.
 */
package com.zaltafen.cvseen.ui

data class CvSeenSection(
    val title: String?,
    val content: CvSeenItem,
    val hasMoreContent: Boolean
)
