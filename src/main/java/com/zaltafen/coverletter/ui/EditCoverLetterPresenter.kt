/*
 * Runs an add-or-edit cover letter screen: it loads the letter in edit mode, keeps the user's
 * edits in a working copy, saves or deletes through the use cases, and closes the screen with a
 * navigation result. originalCoverLetter holds the loaded state and editCoverLetter the edited
 * state, and comparing them on close decides whether to ask before discarding. Saving differs by
 * mode: add goes straight to name confirmation, edit offers save options first, and
 * onConfirmSaveClick does the actual save. Failed saves and deletes go through handleError.
 */
package com.zaltafen.coverletter.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.UnhandledError
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.coverletter.domain.DeleteCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLetterUseCase
import com.zaltafen.coverletter.domain.SaveCoverLetterUseCase
import com.zaltafen.coverletter.domain.events.MyCvCoverLetterDeleted
import com.zaltafen.coverletter.domain.events.MyCvCoverLetterFormViewed
import com.zaltafen.coverletter.domain.events.MyCvCoverLetterStatus
import com.zaltafen.coverletter.domain.events.MyCvCoverLetterUpdated
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.ui.model.CoverLetterUiModel
import com.zaltafen.coverletter.navigation.CoverLetterResult as NavigationCoverLetterResult

/**
 * params is a val, so the Add or Edit mode is fixed for the presenter's lifetime and every when on
 * params takes the same branch.
 */
class EditCoverLetterPresenter(
    view: View,
    private val params: EditCoverLetterParams,
    private val obtainCoverLetterUseCase: ObtainCoverLetterUseCase,
    private val saveCoverLetterUseCase: SaveCoverLetterUseCase,
    private val deleteCoverLetterUseCase: DeleteCoverLetterUseCase,
    private val mapper: CoverLetterUiMapper,
    private val eventTracker: EventTracker
) : BasePresenter<EditCoverLetterPresenter.View, EditCoverLetterParams>(view) {

    interface View : BaseView {
        /**
         * canceled is true only from onCloseRequested, coverLetter is null only after a delete,
         * and originalKey is null after a save or a use-only-for-this-offer close.
         */
        fun close(
            canceled: Boolean,
            coverLetter: NavigationCoverLetterResult?,
            originalKey: String?
        )
        fun showCoverLetter(coverLetterUiModel: CoverLetterUiModel)
        fun showPartialLoading()
        fun hidePartialLoading()
        fun showContent()
        fun showContentLoading()
        fun clearErrors()
        fun showDiscardChanges(onAccept: () -> Unit)
        fun showErrorTextEmpty()
        fun showErrorNameEmpty()
        fun showErrorNameAlreadyExists()
        fun showErrorMaxCoverLetters()
        fun showEditNameConfirmation(coverLetterName: String)
        fun showSaveOptions(editFromApplication: Boolean)
        fun showDeleteConfirmation()
    }

    /**
     * Starts as an empty letter with no key, which is what add mode keeps; in edit mode
     * setupEditMode replaces it with the stored letter.
     */
    private var originalCoverLetter = CoverLetter(null, "", "")
    /**
     * Both fields start equal, so closing without edits skips the discard dialog.
     */
    private var editCoverLetter = originalCoverLetter
    /**
     * Computed once from params and reused for both the form-viewed and updated events.
     */
    private val taggingStatus = when (params) {
        EditCoverLetterParams.Add -> MyCvCoverLetterStatus.Add
        is EditCoverLetterParams.Edit -> MyCvCoverLetterStatus.Edit
    }

    /**
     * In edit mode, name or text edits made before loading finishes are overwritten when
     * setupEditMode assigns the loaded letter.
     */
    fun onInit() {
        launch {
            view?.showContentLoading()
            when (params) {
                EditCoverLetterParams.Add -> setupAddMode()
                is EditCoverLetterParams.Edit -> setupEditMode(CoverLetterKey(params.key), params.customText)
            }
        }
    }

    override fun onStart() {
        eventTracker.track(MyCvCoverLetterFormViewed(taggingStatus))
    }

    private fun setupAddMode() {
        view?.showContent()
    }

    /**
     * customText replaces only the text, so the working copy then differs from the original; for
     * example, stored text "A" with customText "B" makes onCloseRequested show the discard dialog.
     */
    private suspend fun setupEditMode(key: CoverLetterKey, customText: String?) {
        originalCoverLetter = obtainCoverLetterUseCase.getCoverLetter(key)
        editCoverLetter = originalCoverLetter
        customText?.let { editCoverLetter = editCoverLetter.copy(text = it) }
        view?.showContent()
        view?.showCoverLetter(mapper.map(editCoverLetter))
    }

    fun onNameChange(name: String) {
        editCoverLetter = editCoverLetter.copy(name = name)
    }

    fun onTextChange(text: String) {
        editCoverLetter = editCoverLetter.copy(text = text)
    }

    fun onSaveClick() {
        launch {
            when (params) {
                EditCoverLetterParams.Add -> view?.showEditNameConfirmation(editCoverLetter.name)
                is EditCoverLetterParams.Edit -> view?.showSaveOptions(params.editFromApplication)
            }
        }
    }

    /**
     * The name dialog then opens with an empty name.
     */
    fun onSaveAsNewClick() {
        // Without a key the letter is saved as a new one, so it also needs a new name
        editCoverLetter = editCoverLetter.copy(key = null, name = "")
        view?.showEditNameConfirmation(editCoverLetter.name)
    }

    fun onConfirmSaveClick() {
        launch {
            // Errors from a previous attempt are cleared first, so only this attempt's messages
            // remain.
            view?.clearErrors()
            view?.showPartialLoading()
            val result = saveCoverLetterUseCase.save(editCoverLetter)
            view?.hidePartialLoading()
            when (result) {
                is CoverLetterResult.Success -> {
                    eventTracker.track(MyCvCoverLetterUpdated(taggingStatus))
                    view?.close(false, result.data.toNavigationResult(), null)
                }
                is CoverLetterResult.Error -> handleError(result)
            }
        }
    }

    /**
     * Nothing is saved here; the edited letter goes back to the caller flagged for this offer
     * only.
     */
    fun onUseOnlyForThisOfferClick() {
        view?.close(false, editCoverLetter.copy(useOnlyForThisOffer = true).toNavigationResult(), null)
    }

    /**
     * Every error in the list is shown, so several field messages can appear together; Unknown
     * errors are emitted to errorSink instead of a field message.
     */
    private suspend fun handleError(e: CoverLetterResult.Error<CoverLetterErrorType>) {
        e.errors.forEach {
            when (it) {
                CoverLetterErrorType.MaxCoverLetters -> view?.showErrorMaxCoverLetters()
                CoverLetterErrorType.NameAlreadyExists -> view?.showErrorNameAlreadyExists()
                CoverLetterErrorType.NameEmpty -> view?.showErrorNameEmpty()
                CoverLetterErrorType.TextEmpty -> view?.showErrorTextEmpty()
                is CoverLetterErrorType.Unknown -> errorSink.emit(UnhandledError.GenericError(it.e))
            }
        }
    }

    fun onDeleteClick() {
        // check throws IllegalStateException in add mode, before any dialog is shown.
        check(params is EditCoverLetterParams.Edit) { "This operation is invalid when ADD cover letter" }
        view?.showDeleteConfirmation()
    }

    fun onDeleteConfirm() {
        launch {
            // Checked again inside the coroutine, which also smart-casts params so params.key can
            // be read.
            check(params is EditCoverLetterParams.Edit) { "This operation is invalid when ADD cover letter" }
            view?.showPartialLoading()
            val result = deleteCoverLetterUseCase.delete(CoverLetterKey(params.key))
            view?.hidePartialLoading()
            when (result) {
                is CoverLetterResult.Success -> {
                    eventTracker.track(MyCvCoverLetterDeleted())
                    view?.close(false, null, params.key)
                }
                is CoverLetterResult.Error -> handleError(result)
            }
        }
    }

    fun onCloseRequested() {
        // CoverLetter supports copy, so this is structural equality: typing a field back to its
        // loaded value makes the letters equal again and skips the dialog.
        if (originalCoverLetter == editCoverLetter) {
            // Even when cancelling, the original letter and its key are returned; in add mode the
            // key is null.
            view?.close(true, originalCoverLetter.toNavigationResult(), originalCoverLetter.key?.value)
        } else {
            view?.showDiscardChanges {
                view?.close(true, originalCoverLetter.toNavigationResult(), originalCoverLetter.key?.value)
            }
        }
    }

    /**
     * The key value is null for a letter that has no key, such as a new or save-as-new letter.
     */
    private fun CoverLetter.toNavigationResult() =
        NavigationCoverLetterResult(key?.value, name, text, useOnlyForThisOffer)

    companion object
}
