/*
 * Edit outcome: either canceled, or saved with an optional resulting letter and an optional
 * original key.
 */
package com.zaltafen.coverletter.navigation

sealed interface EditCoverLetterResult {
    data object Canceled : EditCoverLetterResult
    data class Saved(
        val coverLetter: CoverLetterResult?,
        val originalKey: String?,
    ) : EditCoverLetterResult
}
