/*
 * Sealed result type of CvSeenContract, with Cancel as its single stateless variant.
 */
package com.zaltafen.cvseen.ui

sealed interface CvSeenResult {
    object Cancel : CvSeenResult
}
