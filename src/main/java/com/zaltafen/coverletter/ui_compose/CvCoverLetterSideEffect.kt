package com.zaltafen.coverletter.ui_compose

import com.zaltafen.coverletter.domain.model.CoverLetterItem

/**
 * Open carries the letter to show; Updated only signals a change.
 */
sealed interface CvCoverLetterSideEffect {
    data class Open(val coverLetterItem: CoverLetterItem) : CvCoverLetterSideEffect
    data object Updated : CvCoverLetterSideEffect
}
