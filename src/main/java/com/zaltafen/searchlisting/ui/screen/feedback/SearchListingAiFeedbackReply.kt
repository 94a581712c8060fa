/*
 * Two possible feedback replies: thumbs up or thumbs down.
 */
package com.zaltafen.searchlisting.ui.screen.feedback

enum class SearchListingAiFeedbackReply {
    ThumbsUp,
    ThumbsDown,
}
