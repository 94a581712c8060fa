/*
 * Drives the apply-to-offer screen: it loads the application info, keeps the screen state as a
 * list of steps with a current position, and turns user actions and navigation results into state
 * updates, side effects and analytics events. Construction attaches three collectors to the state.
 * One saves the candidate's default CV and cover letter, one rebuilds offerApply, and one tracks a
 * screen view whenever the current position changes. onInit emits Loading and then the mapped
 * state. onAction and onNavigationResult read the current Loaded content and dispatch by type,
 * with every step change going through onStepUpdate. onConfirm either stops at the legal-notice
 * dialog or sends the application and closes the screen on success.
 */
package com.zaltafen.apply.ui.screen

import androidx.lifecycle.viewModelScope
import com.zaltafen.apply.domain.ObtainApplicationInfoUseCase
import com.zaltafen.apply.domain.SaveDefaultCoverLetterUseCase
import com.zaltafen.apply.domain.SendApplicationUseCase
import com.zaltafen.apply.domain.ValidateApplicationAnswerUseCase
import com.zaltafen.apply.domain.model.ApplyCompetenciesSurvey
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.domain.model.ApplyDefaultsCandidateData
import com.zaltafen.apply.domain.model.ApplyError
import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.apply.domain.tagging.LeadConfirmed
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.apply.ui.tagging.ApplicationConfirmClicked
import com.zaltafen.apply.ui.tagging.ApplicationConfirmFormViewed
import com.zaltafen.apply.ui.tagging.KillerQuestionFormViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason
import com.zaltafen.personalcv.ui.events.PersonalCvEvents
import com.zaltafen.personalcv.ui.events.PersonalCvFileClicked
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import com.zaltafen.personalcv.ui.events.PersonalCvUploadClicked
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Screen state is ApplyScreenState, one-off events are ApplyScreenSideEffect, and the Unit type
 * argument means no input model; params supplies the offer id, title and the personal CV flag used
 * throughout.
 */
class ApplyViewModel(
    internal val params: OfferApplyParams,
    private val obtainApplyInfoUseCase: ObtainApplicationInfoUseCase,
    private val saveDefaultCoverLetterUseCase: SaveDefaultCoverLetterUseCase,
    private val validateApplicationAnswerUseCase: ValidateApplicationAnswerUseCase,
    private val sendApplicationUseCase: SendApplicationUseCase,
    private val uploadCandidatePersonalCvUseCase: UploadCandidatePersonalCvUseCase,
    private val downloadCandidatePersonalCvUseCase: DownloadCandidatePersonalCvUseCase,
    private val deleteCandidatePersonalCvUseCase: DeleteCandidatePersonalCvUseCase,
    internal val mapper: ApplyUiMapper,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, ApplyScreenState, ApplyScreenSideEffect>() {

    /**
     * Latest OfferApply built from the Loaded state by the second collector in launchFieldChanges.
     * It stays null until the first Loaded emission.
     */
    private var offerApply: OfferApply? = null

    init {
        // The collectors are attached at construction, so each one sees every later state,
        // including the first Loaded state emitted by onInit.
        launchFieldChanges()
    }

    override fun onInit() {
        launch {
            // Loading is emitted before the request so the screen leaves any earlier content while
            // loadApply runs.
            emitSuccess(ApplyScreenState.Loading)
            // A Left from loadApply is rethrown inside launch, so its handling depends on how
            // launch treats exceptions; a Right is mapped with params into the initial Loaded
            // state.
            obtainApplyInfoUseCase.loadApply(
                offerId = params.offerId,
                hasPersonalCvModule = params.hasPersonalCvModule
            ).fold(onLeft = { throw it }, onRight = { applyInfo ->
                emitSuccess(mapper.mapState(params, applyInfo))
            })
        }
    }

    /*
    Flow Utils
     */

    private fun launchFieldChanges() {
        // There is no distinct filter, so the save runs on every Loaded emission, not only when
        // the CV or cover letter changes; moving from position 0 to 1, for example, saves the same
        // defaults again.
        state
            .filterSuccess()
            .filterIsInstance<ApplyScreenState.Loaded>()
            .map { it.steps.filterIsInstance<ApplyStep.CandidateData>().firstOrNull() }
            .filterNotNull()
            .onEach { step ->
                val data = ApplyDefaultsCandidateData(
                    cv = step.selectedCv.code,
                    coverLetter = step.selectedCoverLetter?.key,
                )
                // The data carries the selected CV code and the key of the selected cover letter,
                // which is null when no letter is selected.
                saveDefaultCoverLetterUseCase.save(data)
            }
            .launchIn(viewModelScope)

        // Keeps offerApply in step with the screen state.
        state
            .filterSuccess()
            .filterIsInstance<ApplyScreenState.Loaded>()
            .map { loadedState -> mapper.mapOfferApply(loadedState, params) }
            .onEach { offerApply = it }
            .launchIn(viewModelScope)

        // Only a change of currentPosition lets a state through; answering a question at position
        // 1 keeps the position and tracks nothing, while Forward to 2 tracks the step at index 2,
        // and the first Loaded state tracks its starting step.
        state
            .filterSuccess()
            .filterIsInstance<ApplyScreenState.Loaded>()
            .distinctUntilChangedBy { it.currentPosition }
            .onEach { trackScreen(it.steps[it.currentPosition]) }
            .launchIn(viewModelScope)
    }

    /**
     * Each call starts its own coroutine, so the caller does not wait for the step to be written
     * into the state.
     */
    private fun onStepUpdate(updated: ApplyStep) {
        launch {
            // The update only applies while the state is a success; the CandidateData or question
            // step is replaced by the one passed in.
            updateIfSuccess(ApplyViewModelStepUpdateState(updated))
        }
    }

    /*
    Action handlers
     */

    fun onBackPressed() {
        launch {
            // Back is emitted without checking the state, so it works during Loading as well.
            emitSideEffect(ApplyScreenSideEffect.Navigate.Back)
        }
    }

    fun onAction(action: ApplyAction) {
        // Actions are ignored unless the content is Loaded, and the work runs with the loading
        // indicator shown.
        launch(showLoading = true) {
            val state = content as? ApplyScreenState.Loaded ?: return@launch
            // first() throws when a Loaded state has no CandidateData step, so every Loaded state
            // must contain one, even for actions such as Answer or Navigation that never use it.
            val data = state.steps.filterIsInstance<ApplyStep.CandidateData>().first()

            when (action) {
                is ApplyAction.Answer -> onQuestionAnswer(action, state)
                is ApplyAction.Cv -> onCvAction(action, data)
                is ApplyAction.CoverLetter -> onCoverLetterAction(action, state.metadata, data)
                is ApplyAction.CompetenciesTest -> onCompetenciesTestAction(action, data)
                is ApplyAction.Navigation -> onNavigation(action, state)
                is ApplyAction.PersonalCv -> onPersonalCvAction(action, data)
                // Confirm goes straight to onConfirm, which reads content again rather than using
                // the state captured above.
                ApplyAction.Confirm -> onConfirm()
                is ApplyAction.ExportCv -> onExportCvAnswer(action)
            }
        }
    }

    private suspend fun onExportCvAnswer(action: ApplyAction.ExportCv) {
        // The export answer is recorded first because onConfirm re-reads the content and shows the
        // export dialog again while legalNotice.accepted is still null.
        updateIfSuccess(ApplyViewModelExportCvAnswerUpdate(action))

        onConfirm()
    }

    /*
    Tracking
     */

    private fun trackScreen(step: ApplyStep) {
        // The when covers both step kinds, so a new ApplyStep subtype must be given a screen event
        // here.
        val screenEvent: Screen = when (step) {
            is ApplyStep.CandidateData -> ApplicationConfirmFormViewed()
            is ApplyStep.QuestionUiModel -> KillerQuestionFormViewed()
        }
        eventTracker.track(screenEvent)
    }

    /*
    Handle internal actions/SideEffects
     */

    private fun onApplyError(error: ApplyError.QuestionValidation) {
        // MissingAnswer is the only validation error handled, and it becomes a side effect while
        // the position stays unchanged.
        when (error) {
            is ApplyError.QuestionValidation.MissingAnswer -> emitSideEffect(ApplyScreenSideEffect.Validation.MissingAnswer)
        }
    }

    private fun onQuestionAnswer(action: ApplyAction.Answer, state: ApplyScreenState.Loaded) {
        // Because there are more than one QuestionUiModel implementations (sealed),
        // we must find first the element by id and then check that the selected implementation
        // matches the incoming option.
        val nullableUpdate = state.steps
            .filterIsInstance<ApplyStep.QuestionUiModel>()
            .firstOrNull(predicate = { it.id == action.questionId })
            .let { found ->
                when (action) {
                    is ApplyAction.Answer.SingleSelectionQuestion -> {
                        (found as? ApplyStep.QuestionUiModel.SingleSelectionQuestionUiModelUiModel)
                            ?.copy(selectedOption = action.answerId)
                    }
                    is ApplyAction.Answer.OpenQuestion -> {
                        (found as? ApplyStep.QuestionUiModel.OpenQuestionUiModelUiModel)
                            ?.copy(answerText = action.text)
                    }
                }
            }

        // When no question has the id, or the found question is not the kind the answer targets,
        // the result is null and the state is left untouched.
        nullableUpdate?.let(::onStepUpdate)
    }

    private fun onCvAction(action: ApplyAction.Cv, step: ApplyStep.CandidateData) {
        when (action) {
            ApplyAction.Cv.StatusSelector -> {
                // The selector receives the candidate photo and the full CV list; the choice comes
                // back later as Cv.SelectedInputResult.
                emitSideEffect(ApplyScreenSideEffect.StatusSelector.Cv(step.candidatePhoto, step.cvs))
            }
            is ApplyAction.Cv.SelectedInputResult -> {
                // Only the selected CV changes; the saving collector then stores its code as the
                // new default.
                val updatedData = step.copy(selectedCv = action.selected)
                onStepUpdate(updatedData)
            }
        }
    }

    private fun onCoverLetterAction(
        action: ApplyAction.CoverLetter,
        metadata: ApplyMetadata,
        step: ApplyStep.CandidateData,
    ) {
        when (action) {
            ApplyAction.CoverLetter.Create -> {
                // With maxCoverLetterCount 3, a candidate with two letters is sent to create one,
                // while a candidate with three gets the limit side effect carrying 3.
                if (step.coverLetters.size < metadata.maxCoverLetterCount) {
                    emitSideEffect(ApplyScreenSideEffect.Navigate.CreateCoverLetter)
                } else {
                    emitSideEffect(ApplyScreenSideEffect.CoverLetterMaxLimitReached(metadata.maxCoverLetterCount))
                }
            }
            is ApplyAction.CoverLetter.Edit -> emitSideEffect(
                ApplyScreenSideEffect.Navigate.EditCoverLetter(action.coverLetter)
            )
            is ApplyAction.CoverLetter.StatusSelector -> {
                // The selector gets every cover letter; its result comes back as
                // CoverLetter.SelectedInputResult.
                emitSideEffect(ApplyScreenSideEffect.StatusSelector.CoverLetter(step.coverLetters))
            }
            is ApplyAction.CoverLetter.SelectedInputResult -> {
                // Clears every default flag. The chosen letter is carried only by
                // selectedCoverLetter.
                val updatedCoverLetters = step.coverLetters.map {
                    it.copy(
                        default = false,
                    )
                }
                val updatedData = step.copy(
                    coverLetters = updatedCoverLetters,
                    selectedCoverLetter = action.selected,
                )
                // The selected letter may be null, and the saving collector then stores a null
                // cover letter key.
                onStepUpdate(updatedData)
            }
        }
    }

    /**
     * The selector side effect carries no data, because the survey choice is a single use flag.
     */
    private fun onCompetenciesTestAction(action: ApplyAction.CompetenciesTest, step: ApplyStep.CandidateData) {
        when (action) {
            ApplyAction.CompetenciesTest.StatusSelector -> {
                // The StatusSelector branch does not check whether the survey is available; only
                // the selection result does.
                emitSideEffect(ApplyScreenSideEffect.StatusSelector.CompetenciesTest)
            }
            is ApplyAction.CompetenciesTest.SelectedInputResult -> {

                (step.competenciesResult as? ApplyCompetenciesSurvey.Available)?.let { available ->
                    onStepUpdate(step.copy(competenciesResult = available.copy(use = action.selected)))
                }
            }
        }
    }

    private suspend fun onNavigation(action: ApplyAction.Navigation, state: ApplyScreenState.Loaded) {
        // The current step is read here but only used for Forward, where it decides whether
        // validation is needed.
        val step = state.steps[state.currentPosition]
        when (action) {
            // Backward moves the position back by one without validating the current step.
            ApplyAction.Navigation.Backward -> {
                emitSuccess(
                    state = state.copy(
                        currentPosition = state.currentPosition - 1,
                    )
                )
            }
            ApplyAction.Navigation.Forward -> {
                // Only a question step is validated before moving forward
                if (step is ApplyStep.QuestionUiModel) {
                    // The question step is converted into the response form that the validation
                    // use case checks.
                    val res = mapper.mapOfferApplyQuestionResponse(step)
                    // A Left goes to onApplyError and the position stays the same; a Right moves
                    // forward by one, for example from 1 to 2.
                    validateApplicationAnswerUseCase.validate(question = res).fold(
                        onLeft = ::onApplyError,
                        onRight = {
                            emitSuccess(
                                state = state.copy(
                                    currentPosition = state.currentPosition + 1,
                                )
                            )
                        }
                    )
                } else {
                    // A CandidateData step moves forward with no check.
                    emitSuccess(
                        state = state.copy(
                            currentPosition = state.currentPosition + 1,
                        )
                    )
                }
            }
        }
    }

    private suspend fun onPersonalCvAction(action: ApplyAction.PersonalCv, step: ApplyStep.CandidateData) {
        // Each branch works on the CandidateData step captured when the action started.
        when (action) {
            ApplyAction.PersonalCv.Pick -> {
                // Only when no personal Cv available
                if (step.personalCv is ApplyPersonalCvUiState.NotAvailable) {
                    // The file picker only opens when no personal CV exists, and the click is
                    // tracked only in that case; the picked file returns through
                    // onNavigationResult as PersonalCv.Picked.
                    emitSideEffect(ApplyScreenSideEffect.Navigate.PickFile)
                    eventTracker.track(PersonalCvUploadClicked(PersonalCvOrigin.APPLICATION))
                }
            }

            is ApplyAction.PersonalCv.Upload -> {
                // An upload is refused when a CV is already present or another operation has it in
                // a loading state.
                if (step.personalCv !is ApplyPersonalCvUiState.NotAvailable) return

                // The loading state shows while the upload runs, and the file pick is tracked
                // before the request.
                onStepUpdate(step.copy(personalCv = ApplyPersonalCvUiState.Loading.Upload))
                eventTracker.track(PersonalCvFileClicked(PersonalCvOrigin.APPLICATION, filePicked = true))
                // On Left the step is put back as it was before the upload, the mapped error is
                // emitted and the error type becomes a tracking reason, for example FileTooBig to
                // SIZE; on Right the uploaded CV is mapped into the step and the confirmation is
                // tracked with its file name.
                uploadCandidatePersonalCvUseCase.upload(action.uri).fold(
                    onLeft = {
                        onStepUpdate(step)
                        emitSideEffect(mapper.mapUploadPersonalCvError(it))
                        val evReason = when (it) {
                            is PersonalCvUploadError.FileTooBig -> PersonalCvErrorReason.SIZE
                            is PersonalCvUploadError.Generic -> PersonalCvErrorReason.GENERIC
                            is PersonalCvUploadError.InvalidFormat -> PersonalCvErrorReason.FORMAT
                            is PersonalCvUploadError.LocalIo -> PersonalCvErrorReason.LOCAL_IO
                        }
                        eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadFailed(
                                errorReason = evReason,
                                fileInfo = it.fileInfo,
                                origin = PersonalCvOrigin.APPLICATION
                            )
                        )
                    },
                    onRight = {
                        onStepUpdate(step.copy(personalCv = mapper.mapCandidatePersonalCv(it)))
                        eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadConfirmed(
                                origin = PersonalCvOrigin.APPLICATION,
                                filename = it.fileName
                            )
                        )
                    }
                )
            }

            // Opening requires an Available CV; in any other state the action does nothing.
            ApplyAction.PersonalCv.Open -> {
                val pCv = step.personalCv as? ApplyPersonalCvUiState.Available ?: return
                // pCv is captured before switching to the loading state, so it can be put back
                // once the download finishes.
                onStepUpdate(step.copy(personalCv = ApplyPersonalCvUiState.Loading.Download))

                // Both outcomes restore pCv; only success opens the downloaded file and tracks the
                // preview.
                downloadCandidatePersonalCvUseCase.download().fold(
                    onLeft = {
                        onStepUpdate(step.copy(personalCv = pCv))
                        emitSideEffect(ApplyScreenSideEffect.Error.PersonalCvOpenError)
                    },
                    onRight = {
                        onStepUpdate(step.copy(personalCv = pCv)) // Restore to avoid displaying a disabled or loading input
                        emitSideEffect(ApplyScreenSideEffect.Navigate.OpenFile(it))
                        eventTracker.track(PersonalCvEvents.PersonalCvPreviewed(PersonalCvOrigin.APPLICATION))
                    }
                )
            }

            // The selector only opens for an Available CV and receives it whole.
            ApplyAction.PersonalCv.StatusSelector -> {
                (step.personalCv as? ApplyPersonalCvUiState.Available)?.let { pCv ->
                    emitSideEffect(ApplyScreenSideEffect.StatusSelector.PersonalCv(pCv))
                }
            }

            is ApplyAction.PersonalCv.SelectedInputResult -> {
                (step.personalCv as? ApplyPersonalCvUiState.Available)?.let { pCv ->
                    onStepUpdate(step.copy(personalCv = pCv.copy(selected = action.selected)))
                }
            }

            is ApplyAction.PersonalCv.Delete -> {
                // Deletion needs an Available CV, so a loading or missing CV ignores the request.
                if (step.personalCv !is ApplyPersonalCvUiState.Available) return

                // Deletion has two steps: confirmed false only asks for confirmation through the
                // dialog, and the dialog's answer sends Delete again with true.
                when (action.confirmed) {
                    false -> {
                        emitSideEffect(ApplyScreenSideEffect.DialogDeletePersonalCv)
                    }

                    true -> {
                        // On failure the original step with its Available CV is restored and an
                        // error is shown; on success the CV becomes NotAvailable, which allows a
                        // new Pick.
                        onStepUpdate(step.copy(personalCv = ApplyPersonalCvUiState.Loading.Delete))

                        deleteCandidatePersonalCvUseCase.deletePersonalCv().fold(
                            onLeft = {
                                onStepUpdate(step)
                                emitSideEffect(ApplyScreenSideEffect.Error.PersonalCvDeleteError)
                            },
                            onRight = {
                                onStepUpdate(step.copy(personalCv = ApplyPersonalCvUiState.NotAvailable))
                                eventTracker.track(PersonalCvEvents.PersonalCvDeleted(PersonalCvOrigin.APPLICATION))
                            }
                        )
                    }
                }
            }
        }
    }

    private suspend fun onConfirm() {
        // onConfirm is called from onAction and onExportCvAnswer, and reads the content itself so
        // it sees updates made just before.
        val state = content as? ApplyScreenState.Loaded ?: return

        // check if legal notice cv must be shown
        val legalNotice = state.legalNotice
        // A null accepted means the export question has not been answered yet; true and false both
        // let the application go ahead.
        if (legalNotice != null && legalNotice.accepted == null) {
            // The dialog's answer comes back as an ExportCv action, which records it and calls
            // onConfirm again.
            emitSideEffect(ApplyScreenSideEffect.DialogExportsCv(legalNotice.legalCondition))
            return
        }

        // send application to the server
        mapper.mapOfferApply(state, params)?.let { application ->
            eventTracker.track(ApplicationConfirmClicked())
            // Builds the OfferApply from the state read above, so the latest selections are
            // sent.
            sendApplicationUseCase.send(application)
                .fold(onLeft = {}) {
                    // A Left from send is ignored and the screen stays open; on success the lead
                    // is tracked with personalCvCount 1 when the candidate step holds an Available
                    // CV and 0 otherwise.
                    state.steps
                        .filterIsInstance<ApplyStep.CandidateData>()
                        .firstOrNull()
                        ?.personalCv
                        .let { pCv ->
                            eventTracker.track(
                                LeadConfirmed(
                                    adId = application.metadata.offerId,
                                    personalCvId = application.personalCv?.id,
                                    personalCvCount = if (pCv is ApplyPersonalCvUiState.Available) 1 else 0,
                                    coverLetter = application.coverLetter?.key,
                                    allowCompetenciesReport = when (val survey = application.competenciesSurvey) {
                                        is ApplyCompetenciesSurvey.Available -> survey.use
                                        // A survey that is not available is reported as not
                                        // allowing the competencies report.
                                        ApplyCompetenciesSurvey.NotAvailable -> false
                                    },
                                )
                            )
                        }
                    // Close is only emitted after a successful send, with the offer id and title
                    // from params.
                    emitSideEffect(
                        ApplyScreenSideEffect.Close(
                            offerId = params.offerId,
                            offerTitle = params.offerTitle
                        )
                    )
                }
        }
    }

    /**
     * Results from other screens are handled like actions: ignored unless Loaded, with the loading
     * indicator shown.
     */
    fun onNavigationResult(result: ApplyNavigationResult) {
        launch(showLoading = true) {
            val state = content as? ApplyScreenState.Loaded ?: return@launch
            // The same rule as in onAction applies: a Loaded state without a CandidateData step
            // makes first() throw.
            val data = state.steps.filterIsInstance<ApplyStep.CandidateData>().first()

            when (result) {
                // Cancel leaves the state unchanged.
                ApplyNavigationResult.Cancel -> Unit
                is ApplyNavigationResult.CoverLetter -> onCoverLetterNavigationResult(result, data)
                is ApplyNavigationResult.PersonalCv.Picked -> onAction(ApplyAction.PersonalCv.Upload(result.uri))
            }
        }
    }

    /**
     * Both branches replace the cover letter list and the selection in a single step update.
     */
    private fun onCoverLetterNavigationResult(letter: ApplyNavigationResult.CoverLetter, step: ApplyStep.CandidateData) {
        val selected: List<ApplyCoverLetter>
        val picked: ApplyCoverLetter?
        when (letter) {
            is ApplyNavigationResult.CoverLetter.Deleted -> {
                // Every letter with the deleted key is removed; for example, deleting key B from
                // A, B, C leaves A and C.
                selected = step.coverLetters.toMutableList().apply { removeIf { it.key == letter.key } }.toList()
                // Keep the current selection unless it is the deleted letter
                picked = step.selectedCoverLetter.takeIf { it?.key != letter.key }
            }
            is ApplyNavigationResult.CoverLetter.Created -> {
                // The new letter is appended to the end of the list and becomes the selection at
                // once.
                selected = step.coverLetters + letter.coverLetter
                picked = letter.coverLetter
            }
        }
        onStepUpdate(
            step.copy(
                coverLetters = selected,
                selectedCoverLetter = picked,
            )
        )
    }
}
