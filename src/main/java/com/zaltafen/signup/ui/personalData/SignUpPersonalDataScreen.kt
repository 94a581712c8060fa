/*
 * Shows the personal-data step of the sign-up wizard by connecting a view model, created with the
 * screen params, to a page composable. The page sends form edits to changeFormData and saves
 * through save. This screen handles the side effects the view model emits: navigation passes the
 * cv code and experience count to the caller, failures show error snackbars, and a hide request
 * closes the soft keyboard.
 */
package com.zaltafen.signup.ui.personalData

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.personalData.events.SignUpPersonalDataBackClicked
import com.zaltafen.signup.ui.personalData.events.SignUpPersonalDataViewed
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The view model, title builder and feature flag default to Koin lookups, so callers normally pass
 * only params and the navigation callback.
 */
@Composable
internal fun SignUpPersonalDataScreen(
    params:          SignUpPersonalDataParams,
    model:           SignUpPersonalDataViewModel = koinViewModel { parametersOf(params) },
    builder:         SignUpWizardTitleBuilder = koinInject(),
    flag:            BirthDayOptionalFeatureFlag = koinInject(),
    onNavigateNext:  (cvCode: String, experiencesCount: Int) -> Unit
) {
    // The page and the snackbar branches below share this one scaffold state, so error snackbars
    // appear inside the page's scaffold.
    val state = rememberIJScaffoldState()
    // This can be null when no keyboard controller is available, so hiding uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    IJScreen(
        screenScope = rememberScreenScope(viewModel = model),
        screen = SignUpPersonalDataViewed(SignUpVersion.New),
        click = SignUpPersonalDataBackClicked()
    ) { uiState ->
        ScreenSideEffectHandler(scope = this) { sideEffect ->
            when (sideEffect) {
                is SignUpPersonalDataSideEffect.NavigateNext -> onNavigateNext(sideEffect.cvCode, sideEffect.experiencesCount)
                is SignUpPersonalDataSideEffect.NoInternet   -> launch {
                    // The snackbar is launched in its own coroutine, so the handler can keep
                    // taking side effects while it shows.
                    state.ijSnackbarState.showSnackbar(message = R.string.error_internet_message, type = IJSnackbarType.Error)
                }
                is SignUpPersonalDataSideEffect.GenericError -> launch {
                    state.ijSnackbarState.showSnackbar(message = R.string.error_generic_message, type = IJSnackbarType.Error)
                }
                is SignUpPersonalDataSideEffect.HideKeyboard -> keyboardController?.hide()
            }
        }

        // The feature flag decides whether the page treats the birth date as optional.
        SignUpPersonalDataPage(
            uiState = uiState,
            ijScaffoldState = state,
            topBar = {
                IjSignUpTopBar(
                    step = SignUpWizardStep.PersonalData,
                    signUpWizardTitleBuilder = builder,
                    title = stringResource(id = R.string.signup_personal_data_title)
                ) { }
            },
            onFormDataChanged = model::changeFormData,
            birthDateOptional = flag.isEnabled(),
            onSave = model::save
        )
    }
}
