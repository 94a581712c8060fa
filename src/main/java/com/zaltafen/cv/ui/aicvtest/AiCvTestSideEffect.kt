/*
 * Side effects the section handles; NavigateToTest carries the URL passed to the browser launcher.
 */
package com.zaltafen.cv.ui.aicvtest

sealed class AiCvTestSideEffect {
    data class NavigateToTest(val url: String) : AiCvTestSideEffect()
}
