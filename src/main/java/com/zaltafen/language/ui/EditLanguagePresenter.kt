/*
 * Drives a form that adds, edits or deletes one language entry with a level and a comment, and
 * reports each step to the event tracker. onInit loads an EditLanguageFormModel for the
 * LanguageParams variant, builds the EditLanguageUiModel the view renders, then fills the level
 * list. The two lateinit fields are the shared state: the selection callbacks replace uiModel,
 * saveLanguage and the delete flow read it, and delete also reads formModel. Every method that
 * touches them therefore expects onInit's coroutine to have finished. On a successful save the
 * presenter tracks the update, accepts any linked suggestion, then closes the view.
 */
package com.zaltafen.language.ui

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.language.domain.DeleteLanguageUseCase
import com.zaltafen.language.domain.ObtainLanguageUseCase
import com.zaltafen.language.domain.SaveLanguageUseCase
import com.zaltafen.language.domain.model.EditLanguageFormModel
import com.zaltafen.language.ui.events.MyCvLanguagesDeleteClicked
import com.zaltafen.language.ui.events.MyCvLanguagesFormViewed
import com.zaltafen.language.ui.events.MyCvLanguagesSaveClicked
import com.zaltafen.language.ui.events.MyCvLanguagesUpdated
import com.zaltafen.language.ui.model.EditLanguageUiModel
import com.zaltafen.language.ui.model.LanguageLevelUiModel
import com.zaltafen.language.ui.selectlanguage.SelectLanguageResultParams
import com.zaltafen.suggestions.domain.AcceptLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.events.MyCvSuggestionDisliked
import com.zaltafen.suggestions.events.MyCvSuggestionLiked
import com.zaltafen.suggestions.events.SuggestionEventType

import timber.log.Timber

class EditLanguagePresenter(
    view: View,
    private val params: LanguageParams,
    private val obtainLanguageUseCase: ObtainLanguageUseCase,
    private val saveUseCase: SaveLanguageUseCase,
    private val deleteLanguageUseCase: DeleteLanguageUseCase,
    private val acceptNativeLanguageSuggestionUseCase: AcceptNativeLanguageSuggestionUseCase,
    private val acceptLanguageSuggestionUseCase: AcceptLanguageSuggestionUseCase,
    private val uiModelMapper: EditLanguageUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<EditLanguagePresenter.View, LanguageParams>(view) {

    /**
     * Assigned only by the prepare functions inside onInit's coroutine, and read later for the
     * level dictionary and the delete confirmation name.
     */
    private lateinit var formModel: EditLanguageFormModel
    /**
     * Holds the current selections and is never mutated, only replaced with copy; its ids are what
     * saveLanguage sends.
     */
    private lateinit var uiModel: EditLanguageUiModel

    fun onInit() {
        launch {
            view?.showLoading()
            // Add and AddNativeLanguage share the blank-form path, Edit loads the stored entry by
            // id, and AddWithSuggestion prefills from its params.
            when (params) {
                is LanguageParams.Add,
                is LanguageParams.AddNativeLanguage -> prepareForAdd()
                is LanguageParams.Edit -> prepareForEdit(params.languageId)
                is LanguageParams.AddWithSuggestion -> prepareForAddWithSuggestion(
                    params
                )
            }
            view?.hideLoading()
            // Runs only after the when block, because every branch is what assigns uiModel.
            view?.showLanguageLevels(uiModel)
            // Must follow the prepare step, since it reads formModel.level.dictionary.
            configureLevelValues()
        }
    }

    private suspend fun prepareForAdd() {
        formModel = obtainLanguageUseCase.obtainLanguage()
        // The mapper flag is false here and true in prepareForEdit; the mapper alone decides what
        // it changes.
        uiModel = uiModelMapper.mapEditLanguageForm(formModel, false)
        view?.hideSuggestionFeedback()
    }

    private suspend fun prepareForEdit(languageId: Int) {
        // Only the edit path shows the delete button.
        view?.showDeleteButton()
        formModel = obtainLanguageUseCase.obtainLanguage(languageId)
        uiModel = uiModelMapper.mapEditLanguageForm(formModel, true)
        view?.hideSuggestionFeedback()
    }

    private suspend fun prepareForAddWithSuggestion(params: LanguageParams.AddWithSuggestion) {
        // The form is still loaded blank so the level dictionary exists, but uiModel is built from
        // params rather than the mapper.
        formModel = obtainLanguageUseCase.obtainLanguage()
        uiModel = EditLanguageUiModel(
            LanguageLevelUiModel(params.languageId, params.languageValue, true),
            if (params.levelId != null && params.levelValue != null) {
                LanguageLevelUiModel(params.levelId, params.levelValue, true)
            } else {
                null
            },
            ""
        )
        view?.showSuggestionFeedback()
    }

    /**
     * Screen tracking fires on every onStart, not once per presenter.
     */
    override fun onStart() {
        sendScreenTracking()
    }

    private fun sendScreenTracking() {
        // Both suggestion-based variants are reported as ADD, the same as a plain add.
        when (params) {
            is LanguageParams.Edit -> eventTracker.track(MyCvLanguagesFormViewed(Status.EDIT))
            is LanguageParams.Add,
            is LanguageParams.AddWithSuggestion,
            is LanguageParams.AddNativeLanguage -> {
                eventTracker.track(MyCvLanguagesFormViewed(Status.ADD))
            }
        }
    }

    private suspend fun configureLevelValues() {
        formModel.level.apply {
            val values = uiModelMapper.mapValues(dictionary)
            view?.prepareLevelList(values)
        }
    }

    fun onLanguageItemSelected(languageItem: SelectLanguageResultParams) {
        uiModel = uiModel.copy(
            language = LanguageLevelUiModel(
                languageItem.id,
                languageItem.value,
                true
            )
        )
        // Only the language choice is echoed back to the view; a level choice just updates
        // uiModel.
        view?.showLanguageValue(languageItem.value)
    }

    fun onLevelItemSelected(levelItem: LanguageLevelUiModel) {
        uiModel = uiModel.copy(
            level = LanguageLevelUiModel(
                levelItem.id,
                levelItem.value,
                true
            )
        )
    }

    fun saveLanguage(comment: String) {
        launch {
            sendSaveClickTracking()
            view?.showLoading()
            // Any id that was never selected is passed as null, and the mapper and save use case
            // handle it.
            val languageModel = uiModelMapper.mapSaveLanguageModels(
                language = uiModel.language?.id,
                level = uiModel.level?.id,
                comment = comment
            )
            // This id is null for every add variant and is the stored entry's id only for Edit.
            val id = (params as? LanguageParams.Edit)?.languageId
            val errors = saveUseCase.saveLanguage(languageModel, id)
            // On success the order is tracking, suggestion acceptance, then close, so the view
            // stays open until acceptance returns.
            if (errors.isEmpty()) {
                sendSaveSuccessTracking()
                acceptSuggestion()
                view?.hideLoading()
                view?.close()
            } else {
                view?.hideLoading()
                // Loading is hidden before errors are shown, so the user can correct the form and
                // save again.
                onSaveErrors(errors)
            }
        }
    }

    private fun sendSaveSuccessTracking() {
        // Relies on a successful save implying that a language was selected.
        val language = uiModel.language!!.value
        val level = uiModel.level?.value
        when (params) {
            is LanguageParams.Add -> eventTracker.track(
                MyCvLanguagesUpdated(Status.ADD, language, level)
            )
            is LanguageParams.AddNativeLanguage -> eventTracker.track(
                MyCvLanguagesUpdated(
                    Status.ADD,
                    language,
                    level,
                    suggestionId = params.suggestionId,
                    suggestionType = SuggestionEventType.NATIVE_LANGUAGE
                )
            )
            is LanguageParams.AddWithSuggestion -> eventTracker.track(
                MyCvLanguagesUpdated(
                    Status.ADD,
                    language,
                    level,
                    suggestionId = params.suggestionId,
                    suggestionType = SuggestionEventType.LANGUAGE
                )
            )
            is LanguageParams.Edit -> eventTracker.track(
                MyCvLanguagesUpdated(Status.EDIT, language, level)
            )
        }
    }

    /**
     * Only the two suggestion variants accept anything; Add and Edit skip this step.
     */
    private suspend fun acceptSuggestion() {
        when (params) {
            is LanguageParams.AddNativeLanguage -> {
                acceptNativeLanguageSuggestion(params)
            }
            is LanguageParams.AddWithSuggestion -> {
                acceptLanguageSuggestion(params)
            }
            else -> Unit
        }
    }

    private suspend fun acceptNativeLanguageSuggestion(params: LanguageParams.AddNativeLanguage) {
        // An ApiRuntimeControlledException is logged and swallowed, so a failed acceptance never
        // undoes or blocks the completed save.
        try {
            acceptNativeLanguageSuggestionUseCase.acceptSuggestion(params.suggestionId)
        } catch (e: ApiRuntimeControlledException) {
            Timber.w(e, "Error accepting native language suggestion ${params.suggestionId}")
        }
    }

    private suspend fun acceptLanguageSuggestion(params: LanguageParams.AddWithSuggestion) {
        try {
            acceptLanguageSuggestionUseCase.acceptSuggestion(params.suggestionId)
        } catch (e: ApiRuntimeControlledException) {
            Timber.w(e, "Error accepting native language suggestion ${params.suggestionId}")
        }
    }

    private fun sendSaveClickTracking() {
        eventTracker.track(MyCvLanguagesSaveClicked())
    }

    private fun onSaveErrors(errors: List<SaveLanguageUseCase.Error>) {
        // Each error is shown in turn, so the missing-language and missing-level messages can
        // appear together.
        errors.forEach { error ->
            when (error) {
                SaveLanguageUseCase.Error.LANGUAGE_REQUIRED -> view?.showErrorMissingLanguage()
                SaveLanguageUseCase.Error.LEVEL_REQUIRED -> view?.showErrorMissingLevel()
            }
        }
    }

    fun onLanguageSelected() {
        view?.openLanguageSelector()
    }

    fun onLanguageDeleteClick() {
        launch {
            eventTracker.track(MyCvLanguagesDeleteClicked())
            // The name comes from the loaded formModel, not uiModel, so the confirmation names the
            // stored entry. With no selected value the coroutine returns without a dialog, after
            // the click has already been tracked.
            val languageName = formModel.language.selected?.value ?: return@launch
            view?.showDeleteConfirmation(languageName)
        }
    }

    fun onDeleteLanguageConfirmed() {
        launch {
            view?.showLoading()
            // Only Edit carries an id for deletion.
            val id = (params as? LanguageParams.Edit)?.languageId ?: return@launch
            deleteLanguageUseCase.deleteLanguage(id)
            val language = uiModel.language!!.value
            val level = uiModel.level?.value
            // Language and level come from uiModel, so the event reports the current on-screen
            // selections rather than the stored ones.
            eventTracker.track(MyCvLanguagesUpdated(Status.DELETE, language, level, EventOrigin.CV))
            view?.hideLoading()
            view?.onDeleteSuccess()
        }
    }

    fun onSuggestionFeedback(isLiked: Boolean) {
        // Feedback is tracked only for AddWithSuggestion; the local params shadows the property as
        // the smart-cast variant.
        val params = params as? LanguageParams.AddWithSuggestion ?: return
        val suggestionId = params.suggestionId
        val language = uiModel.language?.value
        if (isLiked) {
            eventTracker.track(MyCvSuggestionLiked(suggestionId, SuggestionEventType.LANGUAGE, language = language))
        } else {
            eventTracker.track(MyCvSuggestionDisliked(suggestionId, SuggestionEventType.LANGUAGE, language = language))
        }
    }

    /**
     * Callbacks the presenter drives; every call goes through the nullable view, so calls made
     * after the view is gone are skipped.
     */
    interface View : BaseView {
        fun openLanguageSelector()
        fun showLanguageValue(value: String)
        fun showLoading()
        fun hideLoading()
        fun showLanguageLevels(languageUiModel: EditLanguageUiModel)
        fun prepareLevelList(items: List<LanguageLevelUiModel>)
        fun close()
        fun showErrorMissingLanguage()
        fun showErrorMissingLevel()
        fun showDeleteButton()
        fun showDeleteConfirmation(language: String)
        fun onDeleteSuccess()
        fun showSuggestionFeedback()
        fun hideSuggestionFeedback()
    }
}
