/*
 * Editor outcome: Saved may hold a null letter, and Canceled carries nothing.
 */
package com.zaltafen.coverletter.ui.navigation

import com.zaltafen.coverletter.domain.model.CoverLetter

sealed interface EditCoverLetterResult {
  data class Saved(val coverLetter: CoverLetter?) : EditCoverLetterResult
  data object Canceled : EditCoverLetterResult
}
