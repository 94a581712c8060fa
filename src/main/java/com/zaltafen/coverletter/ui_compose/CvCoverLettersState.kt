/*
 * The list screen's state: either no cover letters, or Success holding the loaded list.
 */
package com.zaltafen.coverletter.ui_compose

import com.zaltafen.coverletter.domain.model.CoverLetterItem

sealed interface CvCoverLettersState {
    data object Empty : CvCoverLettersState
    data class Success(val items: List<CoverLetterItem>) : CvCoverLettersState
}
