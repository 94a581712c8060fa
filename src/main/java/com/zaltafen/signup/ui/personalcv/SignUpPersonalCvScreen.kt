/*
 * Runs the personal CV sign-up step by connecting a view model, built by Koin with the CV code, to
 * the page. The page's upload, skip and next actions go straight to that view model. Side effects
 * from the view model then lead to navigation, closing the screen or a confirmation dialog for
 * cancelling the upload. System back is sent to requestBack along with the current upload flag.
 */
package com.zaltafen.signup.ui.personalcv

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.lifecycle.OnPause
import com.zaltafen.base.compose.lifecycle.OnResume
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import com.zaltafen.signup.ui.personalcv.events.SignUpPersonalCvBackClicked
import com.zaltafen.signup.ui.personalcv.events.SignUpPersonalCvUploadCancelConfirmedClicked
import com.zaltafen.signup.ui.personalcv.events.SignUpPersonalCvViewed
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun SignUpPersonalCvScreen(
    cvCode: String,
    model: SignUpPersonalCvViewModel = koinViewModel { parametersOf(cvCode) },
    builder: SignUpWizardTitleBuilder = koinInject(),
    eventTracker: EventTracker = koinInject(),
    navigateToNext: (String, Int) -> Unit,
) {

    val ijScaffoldState = rememberIJScaffoldState()
    // Holds the coroutine for the confirmation dialog so OnPause can cancel a dialog that is still
    // waiting for an answer.
    var job: Job? = null
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // onInit runs on every resume, not only when the screen is first composed.
    OnResume(Unit, model::onInit)
    OnPause(Unit) { job?.cancel() }

    // Handed to the page as uploadingPersonalCv; the back callback reads its value at the moment
    // of the press, not at composition.
    val hasText = remember { mutableStateOf(false) }
    // Created enabled, so system back goes through requestBack and the hasText check.
    val androidBackCallback = addBackPressedCallback(true) { model.requestBack(hasText.value) }
    // Temporarily disables our own callback so the dispatcher performs the default back navigation
    val back = remember(androidBackCallback, onBackPressedDispatcher) {
        {
            androidBackCallback.isEnabled = false
            onBackPressedDispatcher?.onBackPressed()
            // Turned back on right after the dispatch so later system back presses reach
            // requestBack again; with no dispatcher owner, only the flag is toggled.
            androidBackCallback.isEnabled = true
        }
    }

    val scope = rememberScreenScope(model)
    IJScreen(scope, SignUpPersonalCvViewed(), SignUpPersonalCvBackClicked()) { uiState ->
        ScreenSideEffectHandler {
            when (it) {
                is SignUpPersonalCvSideEffect.NavigateToNext -> navigateToNext(it.cvCode, it.experiencesCount)
                SignUpPersonalCvSideEffect.Close -> back()
                SignUpPersonalCvSideEffect.ShowCancelUploadConfirmation -> {
                    // The dialog suspends inside this coroutine until the user answers, so
                    // cancelling the job on pause also drops the pending result.
                    job = launch {
                        when (
                            ijScaffoldState.ijDialogState.showAlertDialog(
                                title = IjDialogResource.AsResource(R.string.signup_personal_cv_cancel_upload_popup_title),
                                message = IjDialogResource.AsResource(R.string.signup_personal_cv_cancel_upload_popup_message),
                                negativeLabel = IjDialogResource.AsResource(R.string.signup_personal_cv_cancel_upload_popup_negative),
                                positiveLabel = IjDialogResource.AsResource(R.string.signup_personal_cv_cancel_upload_popup_positive),
                            )
                        ) {
                            // Dismissing and the negative choice both just close the dialog, with
                            // no tracking and no navigation.
                            DialogResult.Dismissed -> {}
                            DialogResult.Negative -> {}
                            DialogResult.Positive -> {
                                // Tracked before back() so the event is recorded before the screen
                                // is popped.
                                eventTracker.track(SignUpPersonalCvUploadCancelConfirmedClicked())
                                back()
                            }
                        }
                    }
                }
            }
        }

        // The page only raises callbacks; uploads go to searchSuggestions, skip to skip and next
        // to save.
        SignUpPersonalCvPage(
            uiState = uiState,
            ijScaffoldState = ijScaffoldState,
            topBar = {
                IjSignUpTopBar(SignUpWizardStep.PersonalCv, builder, stringResource(id = R.string.signup_personal_cv_screen_title))
            },
            onPersonalCvUploaded = model::searchSuggestions,
            uploadingPersonalCv = hasText,
            skip = model::skip,
            next = model::save,
        )
    }
}
