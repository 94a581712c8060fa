/*
 * Defines whether the AI CV test prompt is hidden or shows its texts.
 */
package com.zaltafen.cv.ui.aicvtest

sealed class AiCvTestState {
    data object Hidden : AiCvTestState()
    data class Content(val header: String, val body: String, val cta: String, private val variant: String) : AiCvTestState()
}
