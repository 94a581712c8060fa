package com.zaltafen.app.baselegacy.view.share

/**
 * Model used to model the data that needs the [Intent] created with [ShareIntentFactory].
 *
 * @param subject the subject of the share operation
 * @param text the text to be sent
 * @param action An action can be [Intent.ACTION_SEND] for single recipient and [Intent.ACTION_SEND_MULTIPLE] for multiple recipients
 * @param type The type is mime type of content being sent. It can be text/plain or text/html
 * @param selectorTitle The title of share selector to be shown
 */
data class ShareModel(
    val subject: String,
    val text: String,
    val action: String,
    val type: String,
    val selectorTitle: String
)
