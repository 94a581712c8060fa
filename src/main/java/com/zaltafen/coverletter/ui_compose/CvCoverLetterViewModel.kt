/*
 * Drives the cover-letter list screen: loadCoverLetters fetches every letter through the obtain
 * use case and publishes Empty or Success as state. onInit and onRetry call it. Open, edit and
 * delete actions are reported as side effects instead of state changes.
 */
package com.zaltafen.coverletter.ui_compose

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.coverletter.domain.DeleteCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterResult

class CvCoverLetterViewModel(
    private val obtainCoverLettersUseCase: ObtainCoverLettersUseCase,
    private val deleteCoverLetterUseCase: DeleteCoverLetterUseCase
) : BaseViewModel<Unit, CvCoverLettersState, CvCoverLetterSideEffect>() {

    override fun onInit() {
        launch {
            loadCoverLetters()
        }
    }

    override fun onRetry() {
        launch {
            // The base retry step runs first in the same coroutine, and only then is the list
            // fetched again.
            super.onRetry()
            loadCoverLetters()
        }
    }

    private suspend fun loadCoverLetters() {
        val list = obtainCoverLettersUseCase.getAll()
        // An empty list becomes Empty rather than Success with no items, so this view model never
        // emits an empty Success.
        if (list.isEmpty()) {
            emitSuccess(CvCoverLettersState.Empty)
        } else {
            emitSuccess(CvCoverLettersState.Success(list))
        }
    }

    fun onCoverLetterOpen(coverLetterItem: CoverLetterItem) {
        launch {
            emitSideEffect(CvCoverLetterSideEffect.Open(coverLetterItem))
        }
    }

    fun coverLetterEdited() {
        launch {
            emitSideEffect(CvCoverLetterSideEffect.Updated)
        }
    }

    fun onCoverLetterDelete(coverLetterItem: CoverLetterItem) {
        launch {
            // Both branches reload the list so the screen matches storage even after a failed
            // delete, but only a successful delete emits Updated.
            when (val result = deleteCoverLetterUseCase.delete(coverLetterItem.key)) {
                is CoverLetterResult.Success -> {
                    loadCoverLetters()
                    emitSideEffect(CvCoverLetterSideEffect.Updated)
                }
                is CoverLetterResult.Error -> {
                    loadCoverLetters()
                }
            }
        }
    }
}
