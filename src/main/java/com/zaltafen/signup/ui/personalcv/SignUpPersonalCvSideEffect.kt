/*
 * One-off screen events: advancing with the CV code and experience count, closing, or asking to
 * confirm cancelling the upload.
 */
package com.zaltafen.signup.ui.personalcv

sealed interface SignUpPersonalCvSideEffect {
    data class NavigateToNext(val cvCode: String, val experiencesCount: Int) : SignUpPersonalCvSideEffect
    data object Close : SignUpPersonalCvSideEffect
    data object ShowCancelUploadConfirmation : SignUpPersonalCvSideEffect
}
