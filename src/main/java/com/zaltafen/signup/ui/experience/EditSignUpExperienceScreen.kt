/*
 * Shows the sign-up experience editor by connecting a view model, an analytics tracker and a title
 * builder from Koin to EditSignUpExperiencePage. The params are passed to the view model when it
 * is created. Form changes, save, delete and description generation go to the view model, and the
 * side effects it emits come back through ScreenSideEffectHandler. Those side effects open
 * dialogs, move focus, close the screen or report the result to the caller. System back presses go
 * to the view model first, and onBack then passes the press on to the next handler.
 */
package com.zaltafen.signup.ui.experience

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormField
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.experience.events.SignUpCurrentlyNotWorkingClicked
import com.zaltafen.signup.ui.experience.events.SignUpCurrentlyWorkingClicked
import com.zaltafen.signup.ui.experience.events.SignUpExperienceBackClicked
import com.zaltafen.signup.ui.experience.events.SignUpExperienceViewed
import com.zaltafen.signup.ui.experience.events.SignUpNotWorkedBeforeClicked
import com.zaltafen.signup.ui.experience.events.SignUpWorkedBeforeClicked
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Dependencies default to Koin lookups, so tests or previews can pass their own.
 * onExperienceUpdated receives the hasExperience and educationCount values carried by the
 * ExperienceUpdated side effect.
 */
@Composable
fun EditSignUpExperienceScreen(
    params: EditSignUpExperienceParams,
    model: EditSignUpExperienceViewModel = koinViewModel { parametersOf(params) },
    tracker: EventTracker = koinInject(),
    builder: SignUpWizardTitleBuilder = koinInject(),
    onExperienceUpdated: (Boolean, Int?) -> Unit
) {

    // A single scaffold state is shared by the page and by the delete, exit and error prompts
    // launched below, so all of them appear on the same scaffold.
    val scaffoldState = rememberIJScaffoldState()

    // When no dispatcher owner is present, this is null and onBack only tracks the event and
    // toggles the callback.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // System back goes to model.close() instead of leaving at once. Leaving happens only through
    // onBack, which the Close and ShowConfirmCloseDialog side effects reach.
    val callback = addBackPressedCallback { model.close() }
    // Without the disable step, the dispatcher would give the press back to this same callback and
    // call model.close() again. Turning it back on afterwards keeps later back presses going to
    // the view model.
    val onBack: () -> Unit = {
        tracker.track(SignUpExperienceBackClicked())
        // Disable our own callback so the dispatcher hands the back press to the next handler
        callback.isEnabled = false
        dispatcher?.onBackPressed()
        callback.isEnabled = true
    }

    // Focus requesters are remembered across recompositions and shared by the page fields and the
    // FocusOnField handling. A field with no requester falls into the else branch and is ignored.
    val requesters = rememberFocusRequesters()

    // Prompts and the error message are launched as coroutines in the handler's scope, so their
    // suspension does not hold up other effects. Close and ExperienceUpdated run at once.
    IJScreen(
        screenScope = rememberScreenScope(viewModel = model),
        screen = SignUpExperienceViewed(SignUpVersion.New)
    ) { uiState ->
        ScreenSideEffectHandler(scope = this) { sideEffect ->
            when (sideEffect) {
                is EditSignUpExperienceSideEffect.ShowConfirmDeleteDialog ->
                    launch { confirmDeleteExperience(scaffoldState, model) }
                is EditSignUpExperienceSideEffect.ShowConfirmCloseDialog ->
                    launch { confirmExit(scaffoldState, onBack) }
                is EditSignUpExperienceSideEffect.Close -> onBack()
                is EditSignUpExperienceSideEffect.GenerateDescriptionError ->
                    launch { showGenerateDescriptionError(scaffoldState) }
                is EditSignUpExperienceSideEffect.ExperienceUpdated ->
                    onExperienceUpdated(sideEffect.hasExperience, sideEffect.educationCount)
                is EditSignUpExperienceSideEffect.FocusOnField -> when (sideEffect.field) {
                    is EditSignUpExperienceFormField.JobTitle ->
                        requesters.jobTitle.requestFocus()
                    is EditSignUpExperienceFormField.Company ->
                        requesters.company.requestFocus()
                    is EditSignUpExperienceFormField.StartingDate ->
                        requesters.startingDate.requestFocus()
                    is EditSignUpExperienceFormField.EndingDate ->
                        requesters.endingDate.requestFocus()
                    else -> Unit
                }
            }
        }
        // showWorkBefore is true only when the editor is a wizard step. isEditMode is true only
        // for Edit params. Each focus lambda turns its Boolean into one of two analytics events.
        EditSignUpExperiencePage(
            uiState = uiState,
            ijScaffoldState = scaffoldState,
            topBar = {
                if (!params.useAsStep) {
                    // In standalone mode, the bar has an empty navigation icon.
                    ZaltafenTopBar(navigationIcon = {}) {
                        // The title depends on the params subtype. Add shows the add title and
                        // Edit shows the edit title, and the exhaustive when keeps both cases
                        // covered.
                        Text(
                            stringResource(
                                when(params) {
                                    is EditSignUpExperienceParams.Add -> R.string.edit_signup_experience_title
                                    is EditSignUpExperienceParams.Edit -> R.string.edit_signup_experience_edit_title
                                }
                            )
                        )
                    }
                } else IjSignUpTopBar(
                    step = SignUpWizardStep.Experiences,
                    signUpWizardTitleBuilder = builder,
                    title = stringResource(id = R.string.edit_signup_experience_title_as_step),
                )
            },
            showWorkBefore = params.useAsStep,
            isEditMode = params is EditSignUpExperienceParams.Edit,
            onFormDataChanged = model::changeFormData,
            focusRequesters = requesters,
            onJobTitleFocused = { working ->
                if (working) tracker.track(SignUpCurrentlyWorkingClicked())
                else tracker.track(SignUpCurrentlyNotWorkingClicked())
            },
            onCompanyFocused = { worked ->
                if (worked) tracker.track(SignUpWorkedBeforeClicked())
                else tracker.track(SignUpNotWorkedBeforeClicked())
            },
            onSave = model::save,
            generateDescription = model::generateDescription,
            onDelete = model::delete
        )
    }
}
