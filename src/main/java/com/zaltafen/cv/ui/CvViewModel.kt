/*
 * Drives the CV screen. onInit sets the state to Loading, and loadCv then fetches the CV together
 * with completeness, visit count, suggestions and search preferences in parallel. It either emits
 * a CvState.Success or sends the user to the first unfinished sign-up step. User actions arrive as
 * public methods that mostly record an analytics event and emit a one-off CvEffect, and some of
 * these act only while the state is Success. Later changes, such as the CV date and suggestion
 * refreshes, edit the Success state in place through updateIfCvSuccess, while a successful avatar
 * upload restarts the full load.
 */
package com.zaltafen.cv.ui

import android.net.Uri
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.Either.Left
import com.zaltafen.base.domain.Either.Right
import com.zaltafen.base.uri.UriToByteArrayConverter
import com.zaltafen.base.utils.extensions.delay
import com.zaltafen.cv.domain.event.ChoosePhotoCameraClicked
import com.zaltafen.cv.domain.event.ChoosePhotoGalleryClicked
import com.zaltafen.cv.domain.event.MyCvDateUpdated
import com.zaltafen.cv.domain.event.MyCvPersonalDataCollapseClicked
import com.zaltafen.cv.domain.event.MyCvPersonalDataExpandClicked
import com.zaltafen.cv.domain.event.MyCvPhotoUpdated
import com.zaltafen.cv.domain.event.MyCvVisitsClicked
import com.zaltafen.cv.domain.event.MyReviewsClicked
import com.zaltafen.cv.domain.event.SettingsClicked
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.cv.domain.usecase.UpdateCvDateUseCase
import com.zaltafen.cv.domain.usecase.UploadAvatarUseCase
import com.zaltafen.cv.ui.state.CvEffect
import com.zaltafen.cv.ui.state.CvError
import com.zaltafen.cv.ui.state.CvMapper
import com.zaltafen.cv.ui.state.CvState
import com.zaltafen.cv.ui.state.UpdateCvDateAt
import com.zaltafen.cvcompleteness.domain.ObtainCvCompletenessUseCase
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvseen.domain.GetCvSeenUseCase
import com.zaltafen.search.preferences.domain.GetCvPreferencesUseCase
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesRadiusFeatureFlag
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2
import com.zaltafen.suggestions.domain.ObtainSuggestionsUseCase
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState
import com.zaltafen.suggestions.ui.model.SuggestionUi
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Holds no mutable fields of its own. All screen data lives in the BaseViewModel state, which is
 * either CvState.Loading or CvState.Success, as the exhaustive when in updateIfCvSuccess shows.
 */
class CvViewModel(
    private val cvMapper: CvMapper,
    private val eventTracker: EventTracker,
    private val obtainCvUseCase: ObtainCvUseCase,
    private val getCvSeenUseCase: GetCvSeenUseCase,
    private val obtainCvCompletenessUseCase: ObtainCvCompletenessUseCase,
    private val updateCvDateUseCase: UpdateCvDateUseCase,
    private val uploadAvatarUseCase: UploadAvatarUseCase,
    private val uriToByteArrayConverter: UriToByteArrayConverter,
    private val obtainSuggestionsUseCase: ObtainSuggestionsUseCase,
    private val getCvPreferencesUseCase: GetCvPreferencesUseCase,
    private val countryDataSource: CountryDataSource,
    private val searchPreferencesRadiusFeatureFlag: SearchPreferencesRadiusFeatureFlag,
) : BaseViewModel<CvError, CvState, CvEffect>() {

    /**
     * Every reload starts by replacing any previous content with Loading. This includes reloads
     * from onLoggedIn, onRetry and a successful avatar upload.
     */
    override fun onInit() {
        emitSuccess(CvState.Loading)
        loadCv()
    }

    override fun onLoggedIn() {
        onInit()
    }

    override fun onRetry() {
        onInit()
    }

    /**
     * The effect needs the CV id, so it is sent only while the state is Success. A tap during
     * Loading is dropped without any effect.
     */
    fun onNavigateToEditPersonalData() {
        (getContent() as? CvState.Success)?.let { state ->
            emitSideEffect(CvEffect.NavigateToEditPersonalData(cvCode = state.cv.id.id))
        }
    }

    fun onNavigateToEditEmploymentStatus() {
        (getContent() as? CvState.Success)?.let { state ->
            emitSideEffect(CvEffect.NavigateToEditEmploymentStatus(cvCode = state.cv.id.id))
        }
    }

    /**
     * Carries no id but is still gated on Success, unlike onNavigateToCvSeen or
     * onNavigateToSettings, which emit in any state.
     */
    fun onNavigateToPreferences() {
        if (getContent() is CvState.Success) {
            emitSideEffect(CvEffect.NavigateToPreferences)
        }
    }

    fun onNavigateToCvSeen() {
        eventTracker.track(MyCvVisitsClicked())
        emitSideEffect(CvEffect.NavigateToCvSeen)
    }

    fun onNavigateToCompanyReviews() {
        emitSideEffect(CvEffect.NavigateToCompanyReviews)
    }

    /**
     * With the flag off, this returns Left without calling the use case. With the flag on, a null
     * result is turned into an IllegalStateException by checkNotNull and caught by attempt, so
     * both cases reach loadCv as Left.
     */
    private suspend fun obtainSearchPreferences(): Either<Throwable, CvPreferencesV2> {
        if (!searchPreferencesRadiusFeatureFlag.isEnabled()) {
            return Left(IllegalStateException("Search preferences FF not enabled"))
        }
        return attempt { checkNotNull(getCvPreferencesUseCase.obtainCvPreferencesV2()) }
    }

    /**
     * Any exception from fetching or mapping suggestions becomes Left. loadCv turns that into an
     * empty list, and refreshSuggestions turns it into the Unknown dialog state.
     */
    private suspend fun obtainSuggestions(): Either<Throwable, List<SuggestionUi>> =
        attempt {
            cvMapper.toState(obtainSuggestionsUseCase.obtainSuggestions())
        }

    /**
     * These edit effects forward the given id or item unchanged, including null, and are emitted
     * whatever the current state.
     */
    fun onNavigateToEditExperience(id: String?) {
        emitSideEffect(CvEffect.NavigateToEditExperience(id))
    }

    fun onNavigateToEditEducation(id: String?) {
        emitSideEffect(CvEffect.NavigateToEditEducation(id))
    }

    fun onNavigateToEditSkill(skill: Skill?) {
        emitSideEffect(CvEffect.NavigateToEditSkill(skill))
    }

    fun onNavigateToEditLanguage(language: Language?) {
        emitSideEffect(CvEffect.NavigateToEditLanguage(language))
    }

    fun onNavigateToFeedback() {
        eventTracker.track(MyReviewsClicked())
        emitSideEffect(CvEffect.NavigateToFeedback)
    }

    fun onNavigateToSettings() {
        eventTracker.track(SettingsClicked())
        emitSideEffect(CvEffect.NavigateToSettings)
    }

    fun onNavigateToEditOtherData() {
        (getContent() as? CvState.Success)?.let { state ->
            emitSideEffect(CvEffect.NavigateToEditOtherData(cvCode = state.cv.id.id))
        }
    }

    fun onNavigateToAddCoverLetter() {
        emitSideEffect(CvEffect.NavigateToAddCoverLetter)
    }

    fun onNavigateToSurveyRequested(url: String) {
        emitSideEffect(CvEffect.NavigateToCompetenciesSurveyRequested(url))
    }
    fun onNavigateToSurveyDone() {
        emitSideEffect(CvEffect.NavigateToCompetenciesSurveyDone)
    }

    fun onNavigateToAddSuggestion(suggestion: Suggestion) {
        emitSideEffect(CvEffect.NavigateToAddSuggestion(suggestion))
    }

    fun updateCvDate() {
        // The updating flag is reset to false before anything else runs, so a flag left set to
        // true by an earlier run is cleared first.
        launch {
            updateIfCvSuccess { it.copy(updatingCvDate = false) }
            // The state is read after the reset, so if no Success is loaded yet the method stops
            // here without calling the use case or setting the flag.
            val state = getContent() as? CvState.Success ?: return@launch
            updateIfCvSuccess { it.copy(updatingCvDate = true) }
            // The updating flag is set back to false once the call finishes, on either branch.
            when (updateCvDateUseCase.updateCvDate(state.cv.id)) {
                is Left -> emitSideEffect(CvEffect.UpdateCvError)
                is Right -> {
                    // On success the shown date is set locally to Today instead of reloading the
                    // CV.
                    eventTracker.track(MyCvDateUpdated())
                    updateIfCvSuccess { cvState ->
                        cvState.copy(
                            cv = cvState.cv.copy(updatedAt = UpdateCvDateAt.Today)
                        )
                    }
                }
            }
            updateIfCvSuccess { it.copy(updatingCvDate = false) }
        }
    }

    /**
     * Upload failures are only logged, so nothing is shown to the user and the state is left as it
     * was.
     */
    fun changeAvatar(picture: Uri) {
        launch {
            val pictureArray = uriToByteArrayConverter.convertToJpgByteArray(picture)

            when (val result = uploadAvatarUseCase.upload(pictureArray)) {
                is Left -> Timber.e(result.left)
                is Right -> {
                    eventTracker.track(MyCvPhotoUpdated())
                    // onRetry goes through onInit, so a successful upload replaces the screen with
                    // Loading and fetches the whole CV again to show the new photo.
                    onRetry()
                }
            }
        }
    }

    fun loadCv() {
        // All five requests start at once in the launch scope. Only the CV result decides the
        // outcome, and its Left is thrown. The other four are wrapped, so their failures fall back
        // to null, zero, an empty list or Left.
        launch { scope ->
            val cvInfo = scope.async { obtainCvUseCase.obtainCv() }
            val cvCompleteness = scope.async { attempt { obtainCvCompletenessUseCase.obtainCvCompleteness() }.toRightValueOrNull() }
            // A failed visits request yields a count of 0.
            val cvSeenCount = scope.async { attempt { getCvSeenUseCase.getCompaniesVisits() }.toRightValueOrNull()?.shownVisitsCount ?: 0 }
            val suggestions = scope.async { obtainSuggestions() }
            val cvSearchPreferences = scope.async { obtainSearchPreferences() }

            when (val cv = cvInfo.await()) {
                is Left -> throw cv.left
                is Right -> if (!cv.right.isCompleted) {
                    // An incomplete CV emits no Success, so the state stays Loading while the
                    // sign-up effect navigates away. Of the other deferred results, only
                    // completeness is awaited, after the when.
                    redirectToSignUp(cv.right)
                } else {
                    // This local shadows the deferred of the same name inside the else block. The
                    // outer Deferred is awaited again after the when and returns the same already
                    // computed value.
                    val cvCompleteness = cvCompleteness.await()?.let { cvMapper.toState(it) }

                    val cvState = CvState.Success(
                        cv = cvMapper.toCvUi(cv.right),
                        cvSeenCount = cvSeenCount.await(),
                        cvCompleteness = cvCompleteness,
                        showCompetencies = countryDataSource.requireCountrySelected().isCompetenciesTestEnabled(),
                        userFeedbackEnabled = countryDataSource.requireCountrySelected().isUserFeedbackFromCvEnabled(),
                        companyReviewEnabled = countryDataSource.requireCountrySelected().isCompanyReviewEnabled(),
                        suggestions = suggestions.await().toRightValueOrNull().orEmpty(),
                        preferences = if (!searchPreferencesRadiusFeatureFlag.isEnabled()) {
                            // With the flag off, preferences come from the CV itself and stay null
                            // if the CV has none. The V2 request already returned Left in this
                            // case and is ignored.
                            cv.right.preferences?.let { cvMapper.toState(it) }
                        } else {
                            // With the flag on, the whole Either is passed to toStateV2, so a
                            // failed or null V2 request is left to the mapper.
                            cvMapper.toStateV2(cvSearchPreferences.await())
                        },
                        searchPreferencesRadiusEnabled = searchPreferencesRadiusFeatureFlag.isEnabled(),
                    )

                    emitSuccess(cvState)
                }
            }

            // Runs after either branch, so the Expert notice can fire even when the user is
            // redirected to sign-up. It needs both isNewLevel and level Expert; for example, an
            // Expert level with isNewLevel false emits nothing.
            cvCompleteness.await()?.let { cvApiResponse ->
                if (cvApiResponse.isNewLevel && cvApiResponse.level == CvCompletenessLevel.Expert) {
                    emitSideEffect(CvEffect.NotifyExpertLevel)
                }
            }
        }
    }

    fun pickAvatarPicture() {
        eventTracker.track(ChoosePhotoCameraClicked())
        emitSideEffect(CvEffect.PickAvatarPicture)
    }

    fun takeAvatarPicture() {
        eventTracker.track(ChoosePhotoGalleryClicked())
        emitSideEffect(CvEffect.TakeAvatarPicture)
    }

    fun handlePersonalDataExpandChanged(expanded: Boolean) {
        // true records the expand click and false records the collapse click. No state changes.
        val event: Click = if (expanded) MyCvPersonalDataExpandClicked() else MyCvPersonalDataCollapseClicked()
        eventTracker.track(event)
    }

    /**
     * While the state is Loading, the block is not run and Loading is returned unchanged, so
     * updates made before the CV loads are dropped rather than queued.
     */
    private fun updateIfCvSuccess(block: (state: CvState.Success) -> CvState.Success) {
        updateIfSuccess {
            when (it) {
                CvState.Loading -> CvState.Loading
                is CvState.Success -> block(it)
            }
        }
    }

    private fun redirectToSignUp(cv: Cv) {
        // Checks run in a fixed order and only the first missing step is emitted. If all three
        // flags are true but isCompleted is false, no effect is emitted and the screen stays in
        // Loading.
        when {
            !cv.isPersonalDataCompleted -> emitSideEffect(CvEffect.NavigateToSignUpPersonalData(cv.id.id))
            !cv.isExperienceCompleted -> emitSideEffect(CvEffect.NavigateToSignUpExperience(cv.id.id))
            !cv.isEducationCompleted -> emitSideEffect(CvEffect.NavigateToSignUpEducation(cv.id.id))
        }
    }

    /**
     * Moves the suggestions dialog state through Loading to a result, optionally emitting the
     * dialog effect first, and then replaces the suggestion list.
     */
    fun refreshSuggestions(
        delay: Long = 0L,
        notify: Boolean = false,
    ) {
        launch {
            updateIfCvSuccess { it.copy(cvSuggestionsState = CvSuggestionsDialogState.Loading) }
            if (notify) {
                // The dialog effect is sent before the delay and the fetch, so with notify true
                // the dialog is requested while cvSuggestionsState is still Loading.
                emitSideEffect(CvEffect.ShowSuggestionsDialog)
            }
            // The delay argument, 0 by default, is passed to the imported delay helper before the
            // fetch.
            delay(delay)
            // A failure sets the dialog state to Unknown and yields an empty list, so a failed
            // refresh also clears earlier suggestions; for example, three suggestions on screen
            // become zero.
            val suggestions = obtainSuggestions().fold(
                onLeft = {
                    updateIfCvSuccess { it.copy(cvSuggestionsState = CvSuggestionsDialogState.Unknown) }
                    emptyList()
                },
                onRight = { suggestions ->
                    updateIfCvSuccess {
                        // An empty successful result maps to WithoutSuggestions, and one or more
                        // suggestions map to WithSuggestions.
                        it.copy(cvSuggestionsState = if (suggestions.isEmpty()) {
                            CvSuggestionsDialogState.WithoutSuggestions
                        } else {
                            CvSuggestionsDialogState.WithSuggestions
                        }
                        )
                    }
                    suggestions
                }
            )
            // The list is written in a separate update after the dialog state. Both updates go
            // through updateIfCvSuccess and are skipped while the state is Loading.
            updateIfCvSuccess { it.copy(suggestions = suggestions) }
        }
    }

    /**
     * Only a Saved result with notifyUpdated true emits an effect. Saved without it and Cancelled
     * do nothing.
     */
    fun onNavigateResult(cvResult: CvNavigationResult) {
        when (cvResult) {
            is CvNavigationResult.Saved -> {
                if (cvResult.notifyUpdated) {
                    emitSideEffect(CvEffect.NotifyCvUpdated)
                }
            }
            CvNavigationResult.Cancelled -> Unit
        }
    }

    /** Runs block and returns its result as Right, or what it throws as Left. */
    private suspend fun <T> attempt(block: suspend () -> T): Either<Throwable, T> =
        try {
            Right(block())
        } catch (e: Throwable) {
            Left(e)
        }
}
