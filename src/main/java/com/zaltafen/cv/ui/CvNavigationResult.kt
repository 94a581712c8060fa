/*
 * A navigation outcome is either saved, with a flag for notifying of an update, or cancelled.
 */
package com.zaltafen.cv.ui

sealed interface CvNavigationResult {

    data class Saved(val notifyUpdated: Boolean) : CvNavigationResult

    data object Cancelled : CvNavigationResult
}
