/*
 * Drives a bottom sheet that adds or edits one language entry. onInit picks a loader from the
 * params variant. The loader either emits a Success state holding the chosen language, an optional
 * level and the level list, or finishes the sheet when no language can be resolved. Comment and
 * level edits rewrite that Success state, and every handler leaves any other state unchanged.
 * onSaveClicked turns the state into a SaveLanguageModel; on success it tracks an event, accepts
 * the suggestion if there is one and finishes, while save errors either flag the level field or
 * close the sheet.
 */
package com.zaltafen.language.ui.bottomsheet

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.domain.ObtainLanguageLevelsListUseCase
import com.zaltafen.language.domain.ObtainLanguageUseCase
import com.zaltafen.language.domain.ObtainLanguagesListUseCase
import com.zaltafen.language.domain.SaveLanguageUseCase
import com.zaltafen.language.domain.model.EditLanguageFormModel
import com.zaltafen.language.domain.model.SaveLanguageModel
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.language.ui.events.MyCvLanguagesUpdated
import com.zaltafen.suggestions.domain.AcceptLanguageSuggestionUseCase
import com.zaltafen.suggestions.events.SuggestionEventType

class AddLanguageBottomSheetViewModel(
    val params: LanguageParams,
    private val origin: EventOrigin,
    private val obtainLanguageUseCase: ObtainLanguageUseCase,
    private val obtainLanguagesListUseCase: ObtainLanguagesListUseCase,
    private val obtainLanguageLevelsListUseCase: ObtainLanguageLevelsListUseCase,
    val saveLanguageUseCase: SaveLanguageUseCase,
    val acceptLanguageSuggestionUseCase: AcceptLanguageSuggestionUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, AddLanguageState, AddLanguageSideEffect>() {

    /**
     * Assigned only on the suggestion and edit paths; the Add path never sets it, so any read
     * after an Add load would throw under lateinit rules.
     */
    private lateinit var initialData: EditLanguageFormModel

    override fun onInit() {
        launch {
            // Loading is emitted first, and each branch then replaces it with Success or ends the
            // sheet through Finish.
            emitSuccess(AddLanguageState.Loading)
            // AddNativeLanguage loads nothing and closes the sheet straight away.
            when (params) {
                is LanguageParams.AddWithSuggestion -> loadDataForSuggestion(params)
                is LanguageParams.Add -> loadDataForAdd(params)
                is LanguageParams.Edit -> loadDataForEdit(params)
                is LanguageParams.AddNativeLanguage -> emitSideEffect(AddLanguageSideEffect.Finish)
            }
        }
    }

    fun onSaveClicked() {
        launch {
            // A Loading state passes through unchanged, so this step only marks an already loaded
            // form as saving.
            updateIfSuccess {
                if (it is AddLanguageState.Success) {
                    it.copy(isLoading = true)
                } else {
                    it
                }
            }

            // Reads the state after the isLoading update; if loading left no Success (no language
            // was found), nothing is saved and isLoading stays untouched.
            val currentContent = (getContent() as? AddLanguageState.Success) ?: return@launch

            // Example: language id 5, no level picked and an empty comment give
            // SaveLanguageModel(5, null, "").
            val saveLanguageModel = SaveLanguageModel(
                languageId = currentContent.language?.id,
                levelId = currentContent.level?.id,
                comment = currentContent.comment
            )
            // An empty list means the save succeeded; any entry sends the flow to showErrors.
            val saveErrors = saveLanguageUseCase.saveLanguage(saveLanguageModel)

            // isLoading is cleared before the errors are checked, so the save button comes back in
            // both the error and the success path.
            updateIfSuccess {
                if (it is AddLanguageState.Success) {
                    it.copy(isLoading = false)
                } else {
                    it
                }
            }
            if (saveErrors.isNotEmpty()) {
                showErrors(saveErrors)
            } else {
                // Uses the snapshot taken before saving, so the event reports the values that were
                // actually sent.
                trackLanguageSave(currentContent, params)
                if (params is LanguageParams.AddWithSuggestion) {
                    // The suggestion is accepted only after a successful save, and before Finish
                    // closes the sheet.
                    acceptLanguageSuggestionUseCase.acceptSuggestion(params.suggestionId)
                }
                emitSideEffect(AddLanguageSideEffect.Finish)
            }
        }
    }

    fun onCommentChanged(newComment: String) {
        updateIfSuccess {
            if (it is AddLanguageState.Success) {
                it.copy(comment = newComment)
            } else {
                it
            }
        }
    }

    /**
     * A null selection clears the level.
     */
    fun onLevelSelected(selectedLevel: DictionaryItem?) {
        updateIfSuccess {
            if (it is AddLanguageState.Success) {
                // Picking a level clears levelEmptyError, which the LEVEL_REQUIRED error sets, so the
                // error goes away on the next choice.
                it.copy(level = selectedLevel, levelEmptyError = false)
            } else {
                it
            }
        }
    }

    /**
     * Resolves the suggested ids against the full lists. A level id not found in the list gives a
     * null level, but a language id not found finishes the sheet. initialData is loaded with no id
     * here.
     */
    private suspend fun loadDataForSuggestion(params: LanguageParams.AddWithSuggestion) {
        val languageList = obtainLanguagesListUseCase.getLanguagesList()
        val levelList = obtainLanguageLevelsListUseCase.getLanguagesList()
        val selectedLanguage = languageList.firstOrNull { it.id == params.languageId }
        val selectedLevel = levelList.firstOrNull { it.id == params.levelId }

        initialData = obtainLanguageUseCase.obtainLanguage()
        if (selectedLanguage == null) {
            emitSideEffect(AddLanguageSideEffect.Finish)
        } else {
            emitSuccess(AddLanguageState.Success(selectedLanguage, selectedLevel, levelList))
        }
    }

    /**
     * Loads the stored entry by id. Its selected language decides whether the sheet opens at all,
     * and its level and comment fill the form.
     */
    private suspend fun loadDataForEdit(params: LanguageParams.Edit) {
        initialData = obtainLanguageUseCase.obtainLanguage(params.languageId)
        val levelList = obtainLanguageLevelsListUseCase.getLanguagesList()
        if (initialData.language.selected == null) {
            emitSideEffect(AddLanguageSideEffect.Finish)
        } else {
            emitSuccess(
                AddLanguageState.Success(
                    initialData.language.selected!!,
                    initialData.level.selected,
                    levelList,
                    initialData.comment
                )
            )
        }
    }

    /**
     * Same lookup as the suggestion path, but initialData is not loaded and the comment starts
     * empty.
     */
    private suspend fun loadDataForAdd(params: LanguageParams.Add) {
        val languageList = obtainLanguagesListUseCase.getLanguagesList()
        val levelList = obtainLanguageLevelsListUseCase.getLanguagesList()
        val selectedLanguage = languageList.firstOrNull { it.id == params.languageId }
        val selectedLevel = levelList.firstOrNull { it.id == params.levelId }

        if (selectedLanguage == null) {
            emitSideEffect(AddLanguageSideEffect.Finish)
        } else {
            emitSuccess(AddLanguageState.Success(selectedLanguage, selectedLevel, levelList, ""))
        }
    }

    /**
     * Status is EDIT only for Edit params, while Add and AddWithSuggestion both report ADD.
     * suggestionId and suggestionType are filled only for AddWithSuggestion, so plain Add sends
     * null for both.
     */
    private fun trackLanguageSave(
        currentContent: AddLanguageState.Success,
        params: LanguageParams
    ) {
        val isSuggestion = params is LanguageParams.AddWithSuggestion
        eventTracker.track(
            MyCvLanguagesUpdated(
                status = if (params is LanguageParams.Edit) Status.EDIT else Status.ADD,
                language = currentContent.language.value,
                level = currentContent.level?.value,
                origin = origin,
                suggestionId = (params as? LanguageParams.AddWithSuggestion)?.suggestionId,
                suggestionType = if (isSuggestion) SuggestionEventType.LANGUAGE else null
            )
        )
    }

    /**
     * LEVEL_REQUIRED wins over every other error. For example, [LEVEL_REQUIRED, other] only sets
     * the level flag and keeps the sheet open, while [other] alone closes it.
     */
    private fun showErrors(errors: List<SaveLanguageUseCase.Error>) {
        launch {
            if (errors.contains(SaveLanguageUseCase.Error.LEVEL_REQUIRED)) {
                updateIfSuccess {
                    if (it is AddLanguageState.Success) {
                        it.copy(levelEmptyError = true)
                    } else {
                        it
                    }
                }
            } else {
                emitSideEffect(AddLanguageSideEffect.Finish)
            }
        }
    }
}
