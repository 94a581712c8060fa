/*
 * Defines a closed set of errors with a single network-failure case.
 */
package com.zaltafen.cv.ui.state

sealed interface CvError {
    data object Network : CvError
}
