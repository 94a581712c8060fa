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

@Composable
fun CvScreen(
    viewModel: CvViewModel = koinViewModel(),
    isUserLogged: Boolean,
    obtainPictureContract: ObtainPictureContract = koinInject(),
    cvNavigationDelegate: CvNavigationDelegate,
    cvAnchor: CvAnchor? = null,
) {
    // Keyed on cvAnchor so a new anchor passed in by the caller resets the local copy, while
    // onAnchorConsumed can clear it to null without the parameter reapplying it on recomposition.
    var anchor by remember(key1 = cvAnchor) { mutableStateOf(cvAnchor) }
    var cvSuggestionsDialogShown by remember { mutableStateOf(false) }

    val fragmentManager = LocalFragmentManager.current
    // Remembered against both the view model and the fragment manager so the lambda never shows
    // the sheet through a stale fragment manager after a configuration change.
    val showChangeAvatarSelector = remember(viewModel, fragmentManager) {
        { ChangeAvatarBottomSheetFragment(viewModel::cameraSelected, viewModel::galerySelected).show(fragmentManager, null) }
    }

    val onBackScope = LocalOnBackPressedDispatcherOwner.current
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = rememberIJSnackbarHostState()
    val ijBottomSheetState = rememberIjBottomSheetState(animate = true)
    // A null Uri means the picker or camera was cancelled, and in that case the avatar is left
    // unchanged.
    val getContent = rememberLauncherForActivityResult(
        contract = obtainPictureContract,
        onResult = remember(viewModel) { { uri -> uri?.let { viewModel.changeAvatar(uri) } } }
    )
    val coverLetterComponentManager = remember { CoverLetterComponentManager() }
    val competenciesSectionManager = remember { CompetenciesSectionManager() }

    val showExpertLevelDialog = remember { mutableStateOf(false) }

    val showSuggestionsState = remember { mutableStateOf(false) }
    val languageSuggestionFeatureFlag: LanguageSuggestionBottomSheetFeatureFlag = koinInject()

    // Restarts collection whenever a different delegate is supplied, so results from an old
    // delegate are no longer handled; the collection is cancelled when CvScreen leaves
    // composition.
    LaunchedEffect(key1 = cvNavigationDelegate) {
        cvNavigationDelegate.getNavigationResult().onEach {
            handleNavigationResult(viewModel, coverLetterComponentManager, competenciesSectionManager, it)
        }.launchIn(this)
    }
    LaunchedEffect(key1 = coverLetterComponentManager) {
        coverLetterComponentManager.getCoverLetterChanged().onEach { coverLetter ->
            handleCoverLetterChanged(viewModel, coverLetter)
        }.launchIn(this)
    }

    // Runs inside the coroutine scope IJScreenLegacy supplies, which is why snackbars and bottom
    // sheets in handleCvSideEffect can be started with launch.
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

    IJScreenLegacy(
        screenTrackable = MyCvViewed(),
        viewModel = viewModel,
        onSideEffect = onSideEffect,
        snackbarHostState = snackbarHostState,
        bottomSheetState = ijBottomSheetState,
        errorState = { error ->
            when (error) {
                is CvError.Network -> CvNetworkErrorPage(viewModel::refresh)
            }
        },
        notLoggedState = {
            CvNotLoggedInPage(
                isUserLogged = isUserLogged,
                onLoginButtonClick = remember(viewModel) { { viewModel.goToLogin() } },
                onIWantToBeHiredButtonClick = remember(viewModel) { { viewModel.goToSignUp() } },
                onToolbarMenuClick = remember(viewModel) { { viewModel.openDrawerMenu() } }
            )
        },
        networkErrorState = { CvNetworkErrorPage(viewModel::refresh) },
    ) { state ->
        val onShowSuggestionsDialogRefresh = {
            cvSuggestionsDialogShown = true
            viewModel.refreshSuggestions(3000L, true)
        }
        CvPage(
            state = state,
            isUserLogged = isUserLogged,
            onEditPersonalDataClick = remember(viewModel) { { viewModel.goToEditPersonalData() } },
            onEditEmploymentStatusClick = remember(viewModel) { { viewModel.goToEditEmploymentStatus() } },
            onCvSeenClick = remember(viewModel) { { viewModel.goToCvSeen() } },
            onCompanyReviewsClick = remember(viewModel) { { viewModel.goToCompanyReviews() } },
            onFeedbackClick = remember(viewModel) { { viewModel.goToFeedback() } },
            onEditExperienceClick = remember(viewModel) { { viewModel.goToEditExperience(it) } },
            onEditEducationClick = remember(viewModel) { { viewModel.goToEditEducation(it) } },
            onEditSkillClick = remember(viewModel) { { viewModel.goToEditSkill(it) } },
            onEditLanguageClick = remember(viewModel) { { viewModel.goToEditLanguage(it) } },
            onAddExperienceClick = remember(viewModel) { { viewModel.goToAddExperience() } },
            onAddEducationClick = remember(viewModel) { { viewModel.goToAddEducation() } },
            onAddSkillClick = remember(viewModel) { { viewModel.goToAddSkill() } },
            onAddLanguageClick = remember(viewModel) { { viewModel.goToAddLanguage() } },
            onEditCoverLetterClick = remember(viewModel) { { viewModel.goToEditCoverLetter(it) } },
            onEditOtherDataClick = remember(viewModel) { { viewModel.goToEditOtherData() } },
            onEditCompetenciesClick = remember(viewModel) { { viewModel.goToEditCompetencies(it) } },
            onPreviewClick = remember(viewModel) { { viewModel.previewCv() } },
            onAddOrEditCompetenciesButtonClick = remember(viewModel) { { viewModel.onAddOrEditCompetenciesButtonClick() } },
            onChangeAvatarClick = showChangeAvatarSelector,
            anchor = anchor,
            onAnchorConsumed = { anchor = null },
            onAddSuggestion = remember(viewModel) { { viewModel.goToAddSuggestion(it) } },
            coverLetterComponentManager = coverLetterComponentManager,
            competenciesSectionManager = competenciesSectionManager,
            onEditSuggestions = remember(viewModel) { { viewModel.goToEditSuggestions() } },
            onCvSuggestionsOpened = remember(viewModel) { {
                // Opening the suggestions clears the pending-refresh marker before asking for
                // fresh suggestions without a delay.
                cvSuggestionsDialogShown = false
                viewModel.refreshSuggestions()
            }},
            onCvSuggestionsRefresh = onShowSuggestionsDialogRefresh
        )

        // Both dialogs are driven by local state, so they are only shown while the success content
        // is composed and survive recomposition but not process death.
        if (showSuggestionsState.value) {
            // Any state other than Success, such as loading after a refresh, shows the dialog in
            // its Unknown state instead of with stale data.
            val cvState = (state as? CvState.Success)?.cvSuggestionsState ?: CvSuggestionsDialogState.Unknown
            CvSuggestionsDialog(
                cvSuggestionsDialogState = cvState,
                onDismiss = { showSuggestionsState.value = false },
                onEditCv = {
                    showSuggestionsState.value = false
                    coroutineScope.launch { showSuggestionsMessage(snackbarHostState) }
                },
                onAddToCv = {
                    showSuggestionsState.value = false
                    coroutineScope.launch { showSuggestionsAnchorMessage(snackbarHostState) }
                    anchor = CvAnchor.Suggestions
                }
            )
        }

        if (showExpertLevelDialog.value) {
            CompletenessExpertLevelReachedDialog {
                showExpertLevelDialog.value = false
            }
        }
    }
}

@Composable
private fun CvNetworkErrorPage(onRetry: () -> Unit, tracker: EventTracker = koinInject()) {
    // A constant key makes the error event tracked once each time this page enters composition,
    // not on every recomposition.
    LaunchedEffect(null) {
        tracker.track(MyCvErrorViewed(CvErrorReason.Network))
    }
    NetworkErrorStatePage(onRetry = onRetry)
}

@Composable
private fun CvNotLoggedInPage(
    isUserLogged: Boolean,
    onLoginButtonClick: () -> Unit,
    onIWantToBeHiredButtonClick: () -> Unit,
    onToolbarMenuClick: () -> Unit,
    tracker: EventTracker = koinInject(),
) {
    // Tracked once per entry into composition, the same way as the network error page.
    LaunchedEffect(null) {
        tracker.track(MyCvErrorViewed(CvErrorReason.NotLogged))
    }
    UserNotLoggedStatePage(
        subtitle = stringResource(R.string.cv_not_logged_subtitle),
        onLoginButtonClick = onLoginButtonClick,
    )
    // Drawn after the state page so the toolbar sits on top of it; the not-logged page never marks
    // the user as blocked to apply.
    CvToolbar(
        isUserLogged = isUserLogged,
        isUserBlockedToApply = false,
        onToolbarMenuClick = onToolbarMenuClick,
        onIWantToBeHiredButtonClick = onIWantToBeHiredButtonClick,
    )
}

/**
 * Maps each CvEffect to exactly one UI action. The when is exhaustive over CvEffect, so adding a
 * new effect type fails to compile until it is handled here.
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
            // Snackbars suspend until dismissed, so each one gets its own coroutine and does not
            // hold up the effects that follow.
            snackbarHostState.showSnackbar(R.string.cv_update_date_error, type = IJSnackbarType.Error)
        }
        is CvEffect.NotifyExpertLevel -> showExpertLevelDialog.value = true
        is CvEffect.NavigateToSignUpPersonalData -> {
            backHandler?.onBackPressedDispatcher?.onBackPressed()
            // The back press runs first so the CV screen leaves the back stack before the sign-up
            // step opens; reversing the order would pop the newly opened destination instead. When
            // there is no dispatcher owner the back press is skipped and navigation still happens.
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
            // Skill suggestions always open a bottom sheet; every other suggestion type falls back
            // to the navigation delegate.
            when (val suggestion = sideEffect.suggestion) {
                is SkillSuggestion -> launch {
                    // The outer side-effect scope is passed in instead of this launched coroutine,
                    // so the close callback can still dismiss the sheet after the show call has
                    // returned.
                    showAddSkillSuggestion(
                        bottomSheetState = bottomSheetState,
                        scope = this@handleCvSideEffect,
                        suggestion = suggestion,
                        onSkillSaved = onChangesSaved,
                    )
                }
                is LanguageSuggestion -> if (languageSuggestionFeatureFlag.isEnabled) {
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

private suspend fun showAddSkillSuggestion(
    bottomSheetState: IjBottomSheetState,
    scope: CoroutineScope,
    suggestion: SkillSuggestion,
    onSkillSaved: () -> Unit,
) {
    bottomSheetState.show(animate = true) {
        AddSkillBottomSheetComponent(
            skillName = suggestion.name,
            skillId = suggestion.id,
            eventOrigin = EventOrigin.CV,
            onCloseSkillBottomSheetComponentClick = remember(scope, bottomSheetState, onSkillSaved) {{
                // Dismissal is launched on the side-effect scope rather than awaited here, so
                // onSkillSaved runs at once and the CV reload starts while the sheet is still
                // animating closed.
                scope.launch {
                    dismissSkillSuggestionSheet(bottomSheetState)
                }
                onSkillSaved()
            }},
        )
    }
}

private suspend fun showAddLanguageSuggestion(
    bottomSheetState: IjBottomSheetState,
    scope: CoroutineScope,
    suggestion: LanguageSuggestion,
    onLanguageSaved: () -> Unit,
) {
    bottomSheetState.show(animate = true) {
        AddLanguageBottomSheetComponent(
            languageParams = LanguageParams.AddWithSuggestion(
                id = suggestion.id,
                languageId = suggestion.language.id,
                languageName = suggestion.language.value,
                levelId = suggestion.level?.id,
                levelName = suggestion.level?.value
            ),
            eventOrigin = EventOrigin.CV,
            onClose = remember(scope, bottomSheetState, onLanguageSaved) {{
                // Same ordering as the skill sheet: the dismissal is launched, not awaited, so
                // onLanguageSaved fires immediately and the CV reloads in parallel with the sheet
                // closing.
                scope.launch {
                    dismissLanguageSuggestionSheet(bottomSheetState)
                }
                onLanguageSaved()
            }}
        )
    }
}
