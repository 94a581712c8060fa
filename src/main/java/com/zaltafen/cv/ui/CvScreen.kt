/*
 * Builds the CV screen: it hands the view model to IJScreenLegacy, which picks the CV page, an
 * error page or a not-logged page, and passes each CvEffect the view model emits to
 * handleCvSideEffect. That handler turns effects into navigation, snackbars, bottom sheets,
 * picture launches or dialog flags. Results returned from other screens and cover-letter changes
 * are collected in LaunchedEffects and fed back to the view model. The snackbar host, bottom sheet
 * state, the two component managers and the dialog and anchor states are remembered once in
 * CvScreen and shared by the page content and the effect handler.
 */
package com.zaltafen.cv.ui

import android.net.Uri
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.components.statepage.NetworkErrorStatePage
import com.zaltafen.base.compose.components.statepage.UserNotLoggedStatePage
import com.zaltafen.base.compose.components.view.LocalFragmentManager
import com.zaltafen.base.compose.viewmodel.IJScreenLegacy
import com.zaltafen.base.ui.contract.ObtainPictureContract
import com.zaltafen.base.ui.contract.ObtainPictureParams
import com.zaltafen.coverletter.ui_compose.CoverLetterComponentManager
import com.zaltafen.cv.domain.event.CvErrorReason
import com.zaltafen.cv.domain.event.MyCvErrorViewed
import com.zaltafen.cv.domain.event.MyCvViewed
import com.zaltafen.cv.domain.experiment.LanguageSuggestionBottomSheetFeatureFlag
import com.zaltafen.cv.ui.composable.CvToolbar
import com.zaltafen.cv.ui.composable.header.ChangeAvatarBottomSheetFragment
import com.zaltafen.cv.ui.composable.section.CompetenciesSectionManager
import com.zaltafen.cv.ui.state.CvEffect
import com.zaltafen.cv.ui.state.CvError
import com.zaltafen.cv.ui.state.CvState
import com.zaltafen.cvcompleteness.ui_compose.composable.CompletenessExpertLevelReachedDialog
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.language.ui.bottomsheet.AddLanguageBottomSheetComponent
import com.zaltafen.skill.ui.addskillsuggestion.AddSkillBottomSheetComponent
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.ui.CvSuggestionsDialog
import com.zaltafen.suggestions.ui.model.CvSuggestionsDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * hasBackButton drives both the toolbar's navigation icon on the not-logged page and the
 * startOnboarding flag of CvPage.
 */
@Composable
fun CvScreen(
    viewModel: CvViewModel = koinViewModel(),
    hasBackButton: Boolean,
    obtainPictureContract: ObtainPictureContract = koinInject(),
    cvNavigationDelegate: CvNavigationDelegate,
    cvAnchor: CvAnchor? = null,
) {
    // Keyed on cvAnchor, so a new anchor from the caller resets this state. CvPage clears it
    // through onAnchorConsumed, and the suggestions dialog can set it to CvAnchor.Suggestions.
    var anchor by remember(key1 = cvAnchor) { mutableStateOf(cvAnchor) }
    var cvSuggestionsDialogShown by remember { mutableStateOf(false) }

    val fragmentManager = LocalFragmentManager.current
    // Remembered against viewModel and fragmentManager so the same lambda survives recompositions.
    // Each call still creates and shows a new fragment wired to the view model's take and pick
    // picture methods.
    val showChangeAvatarSelector = remember(viewModel, fragmentManager) {
        { ChangeAvatarBottomSheetFragment(viewModel::takeAvatarPicture, viewModel::pickAvatarPicture).show(fragmentManager, null) }
    }

    // May be null; the sign-up effects use it to pop the current screen before navigating.
    val onBackScope = LocalOnBackPressedDispatcherOwner.current
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = rememberIJSnackbarHostState()
    val ijBottomSheetState = rememberIjBottomSheetState()
    // The result callback only reaches changeAvatar when a URI comes back; a null result is
    // dropped. It is remembered per viewModel so the launcher keeps one callback instance.
    val getContent = rememberLauncherForActivityResult(
        contract = obtainPictureContract,
        onResult = remember(viewModel) { { uri -> uri?.let { viewModel.changeAvatar(uri) } } }
    )
    // Remembered with no key, so the same managers live for the whole composition and are shared
    // by CvPage and the navigation result handler.
    val coverLetterComponentManager = remember { CoverLetterComponentManager() }
    val competenciesSectionManager = remember { CompetenciesSectionManager() }

    // Set to true by the NotifyExpertLevel effect and reset when the expert-level dialog is
    // dismissed.
    val showExpertLevelDialog = remember { mutableStateOf(false) }

    // Set to true by the ShowSuggestionsDialog effect; each of the dialog's exits sets it back to
    // false.
    val showSuggestionsState = remember { mutableStateOf(false) }
    val languageSuggestionFeatureFlag: LanguageSuggestionBottomSheetFeatureFlag = koinInject()

    // Collection is tied to the delegate: if a different delegate arrives, the old collector is
    // cancelled and a new one starts. Every result builds a fresh CvNavigationResultHandler around
    // the current view model and managers.
    LaunchedEffect(key1 = cvNavigationDelegate) {
        cvNavigationDelegate.navigationResult.onEach {
            CvNavigationResultHandler(viewModel, coverLetterComponentManager, competenciesSectionManager)(it)
        }.launchIn(this)
    }
    // Each cover-letter change emitted by the manager runs a CvReloadAction on the view model.
    LaunchedEffect(key1 = coverLetterComponentManager) {
        coverLetterComponentManager.getCoverLetterChanged().onEach(CvReloadAction(viewModel)::invoke).launchIn(this)
    }

    // Rebuilt on every recomposition, so the handler always captures the current states and
    // launchers. Any change saved from a suggestion bottom sheet reloads the CV through
    // onChangesSaved.
    val onSideEffect: CoroutineScope.(CvEffect) -> Unit = { effect ->
        handleCvSideEffect(
            snackbarHostState = snackbarHostState,
            bottomSheetState = ijBottomSheetState,
            cvNavigationDelegate = cvNavigationDelegate,
            showExpertLevelDialog = showExpertLevelDialog,
            backHandler = onBackScope,
            onEditAvatar = showChangeAvatarSelector,
            showSuggestionsDialog = { showSuggestionsState.value = true },
            obtainPictureLauncher = getContent,
            sideEffect = effect,
            onChangesSaved = { viewModel.loadCv() },
            languageSuggestionFeatureFlag = languageSuggestionFeatureFlag
        )
    }

    // Both the typed CvError.Network error and the generic network error show the same tracked
    // error page with a retry callback bound to the view model.
    IJScreenLegacy(
        screen = MyCvViewed(),
        viewModel = viewModel,
        onSideEffect = onSideEffect,
        state = snackbarHostState,
        bottomSheetState = ijBottomSheetState,
        errorContent = { error ->
            when (error) {
                is CvError.Network -> CvNetworkErrorPage(CvRetryCallback(viewModel))
            }
        },
        userNotLoggedContent = {
            CvNotLoggedInPage(
                hasBackButton = hasBackButton,
                onLoginButtonClick = viewModel::onLoginRequest,
                onNavigateToSettings = viewModel::onNavigateToSettings,
            )
        },
        networkErrorContent = { CvNetworkErrorPage(CvRetryCallback(viewModel)) },
    ) { state ->
        val onShowSuggestionsDialogRefresh = {
            cvSuggestionsDialogShown = true
            viewModel.refreshSuggestions(3000L, true)
        }
        // Personal CV removal and upload both trigger a full loadCv. Removing a suggestion marks
        // the suggestions flag and asks the view model to refresh suggestions with the arguments
        // 3000L and true.
        CvPage(
            state = state,
            startOnboarding = hasBackButton,
            updateCvDate = CvDateUpdateCallback(viewModel),
            onNavigateToEditPersonalData = viewModel::onNavigateToEditPersonalData,
            onNavigateToEditEmploymentStatus = viewModel::onNavigateToEditEmploymentStatus,
            onNavigateToCvSeen = navigateToCvSeenAction(viewModel),
            onNavigateToCompanyReviews = navigateToCompanyReviewsAction(viewModel),
            onNavigateToEditExperience = navigateToEditExperienceAction(viewModel),
            onNavigateToEditEducation = navigateToEditEducationAction(viewModel),
            onNavigateToEditSkill = navigateToEditSkillAction(viewModel),
            onNavigateToEditLanguage = navigateToEditLanguageAction(viewModel),
            onNavigateToFeedback = viewModel::onNavigateToFeedback,
            onNavigateToSettings = viewModel::onNavigateToSettings,
            onNavigateToEditOtherData = viewModel::onNavigateToEditOtherData,
            onNavigateToAddCoverLetter = viewModel::onNavigateToAddCoverLetter,
            onNavigateToCompetenciesSurveyRequested = viewModel::onNavigateToSurveyRequested,
            onNavigateToCompetenciesSurveyDone = viewModel::onNavigateToSurveyDone,
            onNavigateToAddSuggestion = viewModel::onNavigateToAddSuggestion,
            onNavigateToEmploymentStatus = navigateToEditEmploymentStatusAction(viewModel),
            onNavigateToPreferences = viewModel::onNavigateToPreferences,
            onAvatarClick = showChangeAvatarSelector,
            anchor = anchor,
            onAnchorConsumed = { anchor = null },
            setShowSkillRecommendation = viewModel::handlePersonalDataExpandChanged,
            coverLetterComponentManager = coverLetterComponentManager,
            competenciesSectionManager = competenciesSectionManager,
            onSuggestionRemoved = onShowSuggestionsDialogRefresh,
            onPersonalCvRemoved = viewModel::loadCv,
            onPersonalCvUploaded = viewModel::loadCv,
        )

        if (showSuggestionsState.value) {
            // Outside CvState.Success there is no suggestions state, so the dialog is given
            // CvSuggestionsDialogState.Unknown.
            val cvState = (state as? CvState.Success)?.cvSuggestionsState ?: CvSuggestionsDialogState.Unknown
            // The dialog has three exits. Dismissal only hides it. onClosed also shows the
            // empty-success snackbar. showSuggestions shows the suggestions-available snackbar and
            // sets the anchor to Suggestions, which CvPage receives on the next composition until
            // it consumes it.
            CvSuggestionsDialog(
                state = cvState,
                onDismissRequest = { showSuggestionsState.value = false },
                onClosed = {
                    showSuggestionsState.value = false
                    coroutineScope.launch { CvSuggestionsEmptySuccessSnackbar(snackbarHostState)(this) }
                },
                showSuggestions = {
                    showSuggestionsState.value = false
                    coroutineScope.launch { showSuggestionsAvailableSnackbar(snackbarHostState) }
                    anchor = CvAnchor.Suggestions
                }
            )
        }

        // Shown while the flag set by the NotifyExpertLevel effect holds; the dismiss callback
        // clears it.
        if (showExpertLevelDialog.value) {
            CompletenessExpertLevelReachedDialog {
                showExpertLevelDialog.value = false
            }
        }
    }
}

/**
 * Used for both network-error paths of the screen. The effect has a constant key, so the error is
 * tracked once each time the page enters composition, not on every recomposition.
 */
@Composable
private fun CvNetworkErrorPage(onRetry: () -> Unit, tracker: EventTracker = koinInject()) {
    LaunchedEffect(null) {
        tracker.track(MyCvErrorViewed(CvErrorReason.Network))
    }
    NetworkErrorStatePage(onRetry = onRetry)
}

/**
 * Tracks a NotLogged error view once per entry into composition, then shows the login page with
 * the CV toolbar drawn over it.
 */
@Composable
private fun CvNotLoggedInPage(
    hasBackButton: Boolean,
    onLoginButtonClick: () -> Unit,
    onNavigateToSettings: () -> Unit,
    tracker: EventTracker = koinInject(),
) {
    LaunchedEffect(null) {
        tracker.track(MyCvErrorViewed(CvErrorReason.NotLogged))
    }
    UserNotLoggedStatePage(
        subtitle = stringResource(R.string.cv_not_logged_subtitle),
        onLoginClick = onLoginButtonClick,
    )
    // Drawn after the state page so the toolbar sits on top of it; the not-logged page offers no
    // feedback action.
    CvToolbar(
        showNavigationIcon = hasBackButton,
        showFeedback = false,
        onNavigateToFeedback = {},
        onNavigateToSettings = onNavigateToSettings,
    )
}

/**
 * Maps one CvEffect to its UI action. Navigation effects call the delegate at once. Snackbars and
 * bottom sheets are launched as child coroutines of the receiver scope, so the handler returns
 * without waiting for them.
 */
private fun CoroutineScope.handleCvSideEffect(
    snackbarHostState: IJSnackbarHostState,
    bottomSheetState: IjBottomSheetState,
    cvNavigationDelegate: CvNavigationDelegate,
    showExpertLevelDialog: MutableState<Boolean>,
    backHandler: OnBackPressedDispatcherOwner?,
    onEditAvatar: () -> Unit,
    showSuggestionsDialog: () -> Unit,
    obtainPictureLauncher: ManagedActivityResultLauncher<ObtainPictureParams, Uri?>,
    sideEffect: CvEffect,
    onChangesSaved: () -> Unit,
    languageSuggestionFeatureFlag: LanguageSuggestionBottomSheetFeatureFlag,
) {
    when (sideEffect) {
        is CvEffect.NavigateToEditPersonalData -> cvNavigationDelegate.navigateToEditPersonalData(sideEffect.cvCode)
        is CvEffect.NavigateToEditEmploymentStatus -> cvNavigationDelegate.navigateToEditEmploymentStatus(sideEffect.cvCode)
        is CvEffect.NavigateToCvSeen -> cvNavigationDelegate.navigateToCvSeen()
        is CvEffect.NavigateToCompanyReviews -> cvNavigationDelegate.navigateToCompanyReviews()
        is CvEffect.NavigateToEditExperience -> cvNavigationDelegate.navigateToEditExperience(sideEffect.id)
        is CvEffect.NavigateToEditEducation -> cvNavigationDelegate.navigateToEditEducation(sideEffect.id)
        is CvEffect.NavigateToEditSkill -> cvNavigationDelegate.navigateToEditSkill(sideEffect.skill)
        is CvEffect.NavigateToEditLanguage -> cvNavigationDelegate.navigateToEditLanguage(sideEffect.language)
        is CvEffect.NavigateToFeedback -> cvNavigationDelegate.navigateToFeedback()
        is CvEffect.NavigateToSettings -> cvNavigationDelegate.navigateToSettings()
        is CvEffect.NavigateToAddCoverLetter -> cvNavigationDelegate.navigateToAddCoverLetter()
        is CvEffect.NavigateToEditAvatar -> onEditAvatar()
        is CvEffect.NavigateToEditOtherData -> cvNavigationDelegate.navigateToEditOtherData(sideEffect.cvCode)
        is CvEffect.NavigateToCompetenciesSurveyRequested -> cvNavigationDelegate.navigateToCompetenciesSurveyRequested(
            sideEffect.url
        )
        is CvEffect.NavigateToCompetenciesSurveyDone -> cvNavigationDelegate.navigateToCompetenciesSurveyDone()
        is CvEffect.UpdateCvError -> launch {
            // Run in its own coroutine so the snackbar does not hold up the handling of the next
            // effect.
            snackbarHostState.showSnackbar(R.string.cv_update_date_error, type = IJSnackbarType.Error)
        }
        is CvEffect.NotifyExpertLevel -> showExpertLevelDialog.value = true
        is CvEffect.NavigateToSignUpPersonalData -> {
            // The back press runs first so the sign-up flow replaces this screen; with no
            // dispatcher owner it is skipped and navigation still happens. The same order is used
            // for the experience and education effects below.
            backHandler?.onBackPressedDispatcher?.onBackPressed()
            cvNavigationDelegate.navigateToSignUpPersonalData(sideEffect.cvCode)
        }
        is CvEffect.NavigateToSignUpExperience -> {
            backHandler?.onBackPressedDispatcher?.onBackPressed()
            cvNavigationDelegate.navigateToSignUpExperience(sideEffect.cvCode)
        }
        is CvEffect.NavigateToSignUpEducation -> {
            backHandler?.onBackPressedDispatcher?.onBackPressed()
            cvNavigationDelegate.navigateToSignUpEducation(sideEffect.cvCode)
        }
        is CvEffect.NavigateToAddSuggestion -> {
            // Skill suggestions always open the add-skill bottom sheet. Language suggestions open
            // the add-language sheet only while the feature flag is enabled and otherwise fall
            // back to navigation. Any other suggestion type navigates through the delegate.
            when (val suggestion = sideEffect.suggestion) {
                is SkillSuggestion -> launch {
                    // Receives the handler's receiver scope rather than this launched coroutine's
                    // scope; the sheet's finish callback launches its hide in that scope.
                    showAddSkillSuggestion(
                        bottomSheetState = bottomSheetState,
                        scope = this@handleCvSideEffect,
                        suggestion = suggestion,
                        onSkillSaved = onChangesSaved,
                    )
                }
                is LanguageSuggestion -> if (languageSuggestionFeatureFlag.isEnabled()) {
                    launch {
                        showAddLanguageSuggestion(
                            bottomSheetState = bottomSheetState,
                            scope = this@handleCvSideEffect,
                            suggestion = suggestion,
                            onLanguageSaved = onChangesSaved,
                        )
                    }
                } else {
                    cvNavigationDelegate.navigateToAddSuggestion(sideEffect.suggestion)
                }
                else -> cvNavigationDelegate.navigateToAddSuggestion(sideEffect.suggestion)
            }
        }
        is CvEffect.NavigateToPreferences -> cvNavigationDelegate.navigateToPreferences()
        is CvEffect.PickAvatarPicture -> obtainPictureLauncher.launch(ObtainPictureParams.PickPicture)
        is CvEffect.TakeAvatarPicture -> obtainPictureLauncher.launch(ObtainPictureParams.TakePicture)
        is CvEffect.ShowSuggestionsDialog -> showSuggestionsDialog()
        is CvEffect.NotifyCvUpdated -> launch {
            snackbarHostState.showSnackbar(R.string.cv_updated_success, type = IJSnackbarType.Success)
        }
    }
}

/**
 * Shows the add-skill sheet for a suggestion, passing the suggestion's name as the skill and its
 * id as the level. When the sheet finishes, it is hidden and the caller is told that the skill was
 * saved.
 */
private suspend fun showAddSkillSuggestion(
    bottomSheetState: IjBottomSheetState,
    scope: CoroutineScope,
    suggestion: SkillSuggestion,
    onSkillSaved: () -> Unit,
) {
    bottomSheetState.show {
        AddSkillBottomSheetComponent(
            skill = suggestion.name,
            level = suggestion.id,
            origin = EventOrigin.CV,
            onFinish = remember(scope, bottomSheetState, onSkillSaved) {{
                scope.launch {
                    hideAddSkillSuggestionSheet(bottomSheetState)
                }
                // Called right after the hide is launched, without waiting for the sheet to finish
                // hiding; from the CV screen this reloads the CV.
                onSkillSaved()
            }},
        )
    }
}

/**
 * Shows the add-language sheet pre-filled from the suggestion. When the suggestion has no level,
 * both levelId and levelValue are passed as null.
 */
private suspend fun showAddLanguageSuggestion(
    bottomSheetState: IjBottomSheetState,
    scope: CoroutineScope,
    suggestion: LanguageSuggestion,
    onLanguageSaved: () -> Unit,
) {
    bottomSheetState.show {
        AddLanguageBottomSheetComponent(
            params = LanguageParams.AddWithSuggestion(
                suggestionId = suggestion.id,
                languageId = suggestion.language.id,
                languageValue = suggestion.language.value,
                levelId = suggestion.level?.id,
                levelValue = suggestion.level?.value
            ),
            origin = EventOrigin.CV,
            onFinish = remember(scope, bottomSheetState, onLanguageSaved) {{
                // The hide runs in the given scope, and onLanguageSaved is called without waiting
                // for it, in the same order as the skill sheet.
                scope.launch {
                    hideAddLanguageSuggestionSheet(bottomSheetState)
                }
                onLanguageSaved()
            }}
        )
    }
}
