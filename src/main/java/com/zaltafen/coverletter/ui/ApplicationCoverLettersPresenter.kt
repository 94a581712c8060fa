/*
 * Drives a screen that lists the stored cover letters and lets the user pick, add or edit one.
 * onInit loads the whole list into coverLetters through the list use case, then sets the view to
 * loading mode and afterwards to empty or list mode. The cached coverLetters list is shared state:
 * selection and the add check both read it, so they reflect the last load rather than fresh data.
 */
package com.zaltafen.coverletter.ui

import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.coverletter.domain.ObtainCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey

class ApplicationCoverLettersPresenter(
    view: View,
    private val obtainCoverLetterUseCase: ObtainCoverLetterUseCase,
    private val obtainCoverLettersUseCase: ObtainCoverLettersUseCase
) : BasePresenter<ApplicationCoverLettersPresenter.View, Unit>(view) {

    /**
     * Holds the last list read by loadCoverLetters; it stays empty until an onInit load has
     * finished, so the add limit check passes before that.
     */
    private var coverLetters: List<CoverLetterItem> = listOf()

    fun onInit(selectedCoverLetter: CoverLetter?) {
        launch {
            view?.setLoadingMode()
            loadCoverLetters()
            showCoverLetters(selectedCoverLetter)
        }
    }

    fun onCoverLetterEdited(coverLetter: CoverLetter?) {
        launch {
            // Reloads the list through the init path with the edited letter as the selection, then
            // marks that letter selected on the view.
            onInit(coverLetter)
            view?.selectCoverLetter(coverLetter)
        }
    }

    fun onCoverLetterSelected(coverLetterKey: CoverLetterKey?) {
        launch {
            // A null key skips the lookup and yields a null letter, which is passed unchanged to
            // both view calls below.
            val letter = coverLetterKey?.let { obtainCoverLetterUseCase.getCoverLetter(it) }
            view?.selectCoverLetter(letter)
            // Reuses the cached list without reloading it, so only the selected letter differs
            // from the last display.
            showCoverLetters(letter)
        }
    }

    private suspend fun loadCoverLetters() {
        coverLetters = obtainCoverLettersUseCase.getAll()
    }

    private fun showCoverLetters(selectedCoverLetter: CoverLetter?) {
        if (coverLetters.isEmpty()) {
            view?.setEmptyMode()
        } else {
            view?.setShowCoverLettersMode(coverLetters, selectedCoverLetter)
        }
    }

    fun onAddCoverLetter() {
        // At most five cover letters can be stored
        if (coverLetters.size < 5) {
            view?.navigateToAddCoverLetter()
        } else {
            view?.showMaxLetters()
        }
    }

    fun onEditCoverLetter(coverLetterKey: CoverLetterKey?, customText: String? = null) {
        // A null key does nothing; customText is forwarded as given and defaults to null.
        coverLetterKey?.let { view?.navigateToEditCoverLetter(it, customText) }
    }

    interface View : BaseView {
        fun setLoadingMode()
        fun setEmptyMode()
        fun setShowCoverLettersMode(
            coverLetters: List<CoverLetterItem>,
            selectedCoverLetter: CoverLetter?
        )

        fun showMaxLetters()
        fun navigateToAddCoverLetter()
        fun selectCoverLetter(coverLetter: CoverLetter?)
        fun navigateToEditCoverLetter(coverLetterKey: CoverLetterKey, customText: String?)
    }
}
