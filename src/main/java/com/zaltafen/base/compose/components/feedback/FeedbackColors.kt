package com.zaltafen.base.compose.components.feedback

import androidx.compose.ui.graphics.Color

/**
 * Defines a set of colors used for content within a [Feedback].
 *
 * @param containerColor The background color for the component.
 * @param contentColor The color for the content.
 */
class FeedbackColors internal constructor(
    val containerColor: Color,
    val contentColor: Color,
)
