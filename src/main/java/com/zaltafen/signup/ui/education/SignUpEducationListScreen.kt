/*
 * Shows the education step of the sign-up wizard, listing the user's educations and suggestions
 * and handing edits to a separate editor through an activity-result contract. A successful result
 * from that editor makes the view model reload its list. Click handlers either record an analytics
 * event and call the view model, or build editor parameters and launch the editor. Side effects
 * from the view model either navigate onward, scroll the list and show a snackbar, or open a
 * bottom sheet.
 */
package com.zaltafen.signup.ui.education

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.education.ui.EditEducationResult
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.signup.domain.education.model.SignUpEducation
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import com.zaltafen.signup.ui.education.events.SignUpEducationListAddClicked
import com.zaltafen.signup.ui.education.events.SignUpEducationListBackClicked
import com.zaltafen.signup.ui.education.events.SignUpEducationListViewed
import com.zaltafen.signup.ui.education.events.SignUpNoEducationClicked
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The view model, title builder, tracker and contract come from Koin by default, and the view
 * model receives params; only onNavigateNext must always be supplied by the caller.
 */
@Composable
fun SignUpEducationListScreen(
    params: SignUpEducationListParams,
    model: SignUpEducationListViewModel = koinViewModel { parametersOf(params) },
    builder: SignUpWizardTitleBuilder = koinInject(),
    tracker: EventTracker = koinInject(),
    contract: EditEducationContract = koinInject(),
    onNavigateNext: () -> Unit
) {
    // Reload the list whenever an education was saved from the edit screen
    val resultLauncher = rememberLauncherForActivityResult(contract) { result ->
        if (result is EditEducationResult.Success) {
            // Any result other than Success, such as a cancelled edit, leaves the shown list
            // unchanged.
            model.loadEducation()
        }
    }
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set, the bottom sheet is either fully open or hidden. The same
    // scaffold state serves the snackbar and bottom sheet side effects and the page.
    val scaffoldState = rememberIJScaffoldState(
        bottomSheetState = rememberIjBottomSheetState(skipHalfExpanded = true)
    )
    val context = LocalContext.current
    // This list state is passed to the page and also used by the scroll side effect, so both act
    // on the same visible list.
    val state = rememberLazyListState()
    val screenScope = rememberScreenScope(model)

    IJScreen(
        screenScope,
        SignUpEducationListViewed(),
        SignUpEducationListBackClicked()
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect: SignUpEducationListSideEffect ->
            when (sideEffect) {
                is SignUpEducationListSideEffect.NavigateToNext -> onNavigateNext()
                is SignUpEducationListSideEffect.IncompleteSuggestionsExist -> {
                    // Both calls are started with async, so the scroll and the snackbar run at the
                    // same time and the snackbar does not wait for the scroll to finish.
                    async { state.scrollToIncompleteSuggestions(sideEffect) }
                    async { scaffoldState.showIncompleteSuggestionsSnackbar(context) }
                }
                is SignUpEducationListSideEffect.ShowSuggestionsAdvertisement -> {
                    // The screen's remembered coroutine scope is passed in for the bottom sheet
                    // work.
                    launch { scaffoldState.showSuggestionsBottomSheet(scope) }
                }
            }
        }

        // Keyed on the model, so the same function reference is kept across recompositions. The
        // page uses it as its save click.
        val onBackClicked = remember(model) { model::save }
        val onNoEducation = remember(tracker, model) {
            {
                // The event is tracked before the save call starts.
                tracker.track(SignUpNoEducationClicked())
                model.saveNoEducation()
            }
        }
        val onAdd = remember(tracker, resultLauncher) {
            {
                tracker.track(SignUpEducationListAddClicked())
                resultLauncher.launch(EducationParams.Add(origin = EventOrigin.SIGNUP))
            }
        }
        // Keyed only on the launcher, because the lambda uses no tracker or model.
        val onEdit = remember(resultLauncher) {
            { education: SignUpEducation ->
                val educationId = education.educationId
                val suggestionId = education.suggestionId
                // A saved educationId takes precedence over a suggestionId. An item with both
                // opens Edit, one with only a suggestionId opens a prefilled AddWithSuggestion,
                // and one with neither opens a plain Add.
                val params = when {
                    educationId != null -> {
                        EducationParams.Edit(
                            origin = EventOrigin.SIGNUP,
                            educationId = educationId
                        )
                    }
                    suggestionId != null -> {
                        // Missing nested values such as an absent educationLevel or course are
                        // passed to the editor as null ids.
                        EducationParams.AddWithSuggestion(
                            origin = EventOrigin.SIGNUP,
                            suggestionId = suggestionId,
                            educationLevelId = education.educationLevel?.id,
                            courseName = education.courseName,
                            courseId = education.course?.id,
                            courseDegree = education.degree?.id,
                            startingDate = education.startingDate,
                            finishingDate = education.endingDate,
                            stillEnrolled = education.stillEnrolled,
                            institutionName = education.institutionName,
                        )
                    }
                    else -> EducationParams.Add(origin = EventOrigin.SIGNUP)
                }
                // The editor's outcome comes back through the launcher callback defined at the top
                // of this screen.
                resultLauncher.launch(params)
            }
        }

        // The page gets the screen's shared scaffold and list state, so the side effects above act
        // on what it displays.
        SignUpEducationListPage(
            uiState = uiState,
            ijScaffoldState = scaffoldState,
            topBar = {
                IjSignUpTopBar(
                    step = SignUpWizardStep.Studies,
                    signUpWizardTitleBuilder = builder,
                    title = stringResource(R.string.signup_education_list_title)
                )
            },
            listState = state,
            onSaveClick = onBackClicked,
            onNoEducationClick = onNoEducation,
            onAddEducationClick = onAdd,
            onEditEducationClick = onEdit
        )
    }
}
