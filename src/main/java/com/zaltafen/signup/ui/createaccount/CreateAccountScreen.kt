/*
 * Shows the create-account step of sign-up by binding CreateAccountViewModel to CreateAccountPage.
 * A screen scope built from the model drives IJScreen, which supplies the current uiState to the
 * page content. One-shot side effects from the model are handled here: moving to the next step or
 * to login through the caller's callbacks, showing a generic error snackbar, or opening a link.
 * User actions on the page go back to the model through remembered method references.
 */
package com.zaltafen.signup.ui.createaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import com.zaltafen.signup.ui.createaccount.events.SignUpViewed
import com.zaltafen.signup.ui.events.SignUpVersion
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun CreateAccountScreen(
    model: CreateAccountViewModel = koinViewModel(),
    builder: SignUpWizardTitleBuilder = koinInject(),
    onNavigateNext: (arcCode: String) -> Unit,
    onNavigateLogin: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // This state is created once here and passed to the page, so the error snackbar raised below
    // appears in the page's own scaffold.
    val ijScaffoldState = rememberIJScaffoldState()

    val screenScope = rememberScreenScope(model)

    IJScreen(
        screenScope = screenScope,
        screen = SignUpViewed(SignUpVersion.New)
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                is CreateAccountSideEffect.NavigateToNextStep -> onNavigateNext(sideEffect.cvCode)
                // The snackbar is shown from a launched coroutine, so this branch returns without
                // waiting for it. The message text is resolved from string resources when the
                // effect arrives.
                CreateAccountSideEffect.GenericError -> launch {
                    ijScaffoldState.ijSnackbarState.showSnackbar(
                        message = context.getString(R.string.error_generic_message),
                        type = IJSnackbarType.Error
                    )
                }

                // OpenLink's url is a string resource id, so it is resolved through the context
                // before the platform URI handler opens it.
                CreateAccountSideEffect.NavigateToLogin -> onNavigateLogin()
                is CreateAccountSideEffect.OpenLink ->
                    uriHandler.openUri(uri = context.getString(sideEffect.link.url))
            }
        }

        // Keying on model recreates these references only when the model instance changes. The
        // page therefore gets the same function objects across recompositions.
        val onFormUpdate = remember(model) { model::onFormUpdated }
        val onLinkClicked = remember(model) { model::onLinkClicked }
        val onCreateAccount = remember(model) { model::onCreateAccount }
        val onChangePasswordVisibility = remember(model) { model::changePasswordVisibility }
        val onLogin = remember(model) { model::onLogin }

        CreateAccountPage(
            uiState = uiState,
            ijScaffoldState = ijScaffoldState,
            onFormUpdated = onFormUpdate,
            onLinkClicked = onLinkClicked,
            onCreateAccountClicked = onCreateAccount,
            onPasswordVisibilityClicked = onChangePasswordVisibility,
            onLoginClicked = onLogin,
            topBar = {
                IjSignUpTopBar(
                    step = SignUpWizardStep.CreateAccount,
                    signUpWizardTitleBuilder = builder,
                    title = stringResource(id = R.string.signup_create_account_title)
                )
            }
        )
    }
}
