/*
 * Holds the values ShareIntentFactory copies into a share intent and its chooser title.
 */
package com.zaltafen.app.base.view.share

data class ShareModel(
    val subject: String,
    val text: String,
    val action: String,
    val type: String,
    val selectorTitle: String
)
