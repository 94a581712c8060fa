/*
 * Lists the four match states that IjMatchIndicator can draw.
 */
package com.zaltafen.base.compose.components.match

sealed interface MatchIndicatorType {
    data object Full : MatchIndicatorType
    data object Missing : MatchIndicatorType
    data object Unmatched : MatchIndicatorType
    /**
     * Progress carries the fraction that sets both ring fill and colour threshold.
     */
    data class Progress(val progress: Float) : MatchIndicatorType
}
