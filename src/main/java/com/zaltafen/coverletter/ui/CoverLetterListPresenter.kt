/*
 * Drives a screen that lists all stored cover letters by name and sends taps to the add or edit
 * screens. onInit fetches the list, keeps it in coverLetters, and shows either empty mode or the
 * list turned into key-and-name UI models. onAddCoverLetterClick counts that cached list, so the
 * limit applies to the letters from the last onInit.
 */
package com.zaltafen.coverletter.ui

import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.ui.model.CoverLetterItemUiModel

class CoverLetterListPresenter(
    view: View,
    private val obtainCoverLettersUseCase: ObtainCoverLettersUseCase,
    private val mapper: CoverLetterUiMapper,
    private val session: Session
) : BasePresenter<CoverLetterListPresenter.View, Unit>(view) {

    /**
     * Empty until the load in onInit completes, so an add click before then always navigates.
     */
    private var coverLetters: List<CoverLetterItem> = listOf()

    fun onInit() {
        launch {
            view?.setLoadingMode()
            coverLetters = obtainCoverLettersUseCase.getAll()
            if (coverLetters.isEmpty()) {
                view?.setEmptyMode()
            } else {
                view?.setCoverLettersMode()
                // Each UI item keeps only the letter's key and name, in the order the use case
                // returned them.
                view?.showCoverLetters(coverLetters.map { CoverLetterItemUiModel(it.key, it.name) })
            }
        }
    }

    fun onAddCoverLetterClick() {
        // At most five cover letters can be stored, as in the application's letter picker.
        if (coverLetters.size < 5) {
            view?.navigateToAddCoverLetter()
        } else {
            view?.showMaxLetters()
        }
    }

    fun onCoverLetterClicked(coverLetterKey: CoverLetterKey) {
        // The key is passed straight through; no lookup happens in the presenter.
        view?.navigateToEditCoverLetter(coverLetterKey)
    }

    interface View : BaseView {
        fun setLoadingMode()
        fun setEmptyMode()
        fun setCoverLettersMode()
        fun showCoverLetters(itemUiModels: List<CoverLetterItemUiModel>)
        fun navigateToEditCoverLetter(coverLetterKey: CoverLetterKey)
        fun navigateToAddCoverLetter()
        fun showMaxLetters()
    }

    companion object
}
