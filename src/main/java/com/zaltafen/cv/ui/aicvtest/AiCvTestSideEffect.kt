package com.zaltafen.cv.ui.aicvtest

/**
 * Sealed so the when in AiCvTestSection must handle each new effect.
 */
internal sealed class AiCvTestSideEffect {
    data class NavigateToTest(val url: String) : AiCvTestSideEffect()
}
