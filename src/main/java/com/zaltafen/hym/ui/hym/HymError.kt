/*
 * Defines the screen's error cases; loading failure is the only one.
 */
package com.zaltafen.hym.ui.hym

sealed class HymError {
    object LoadingError : HymError()
}
