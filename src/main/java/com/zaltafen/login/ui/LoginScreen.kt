/*
 * Shows the sign-in screen and turns the view model's side effects into snackbars, alert dialogs
 * and navigation calls. LoginScreen collects the navigation delegate's results and sets up the
 * screen scope, which gives each UI state to LoginPage and each side effect to HandleSideEffects.
 * One scaffold state is remembered per screen and shared by the page, which draws into it, and by
 * the handler, which shows snackbars and dialogs through it. Both the direct LoginSuccess effect
 * and an AccountCreated navigation result end in onLoginSuccess.
 */
package com.zaltafen.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.snackbar.IJSnackbarLayout
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenScope
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.login.domain.events.SignInViewed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LoginScreen(
    model: LoginViewModel = koinViewModel(),
    navigationDelegate: LoginNavigationDelegate,
    onLoginSuccess: () -> Unit = {},
) {
    // The constant null key starts this collection once when the screen enters composition;
    // launchIn(this) ties it to the effect's scope, so it is cancelled when the screen leaves.
    LaunchedEffect(null) {
        navigationDelegate.result.onEach { loginResult ->
            when (loginResult) {
                LoginNavigationResult.AccountCreated -> onLoginSuccess()
            }
        }.launchIn(this)
    }
    
    IJScreen(
        rememberScreenScope(model),
        SignInViewed(),
    ) { state ->
        val scaffoldState = rememberIJScaffoldState()
        
        // Inside the screen lambda, so it runs with the ScreenScope receiver that
        // HandleSideEffects needs.
        HandleSideEffects(scaffoldState, navigationDelegate, onLoginSuccess)

        LoginPage(
            state,
            scaffoldState
        )
    }
}

@Composable
private fun ScreenScope<Unit, LoginState, LoginSideEffect>.HandleSideEffects(
    scaffoldState: IJScaffoldState,
    delegate: LoginNavigationDelegate,
    onLoginSuccess: () -> Unit
) {
    ScreenSideEffectHandler { action ->
        when (action) {
            // Called directly, while the other branches wrap their suspending calls in launch so
            // each runs in its own coroutine.
            LoginSideEffect.LoginSuccess -> onLoginSuccess()
            is LoginSideEffect.ErrorMessage -> launch {
                scaffoldState.showErrorSnackbar(action)
            }

            is LoginSideEffect.AlertMessage -> launch {
                scaffoldState.showAlertDialog(action)
            }

            is LoginSideEffect.NavigateToSignup -> launch {
                delegate.navigateToSignup()
            }

            is LoginSideEffect.NavigateToChangePassword -> launch {
                delegate.navigateToChangePassword()
            }
        }
    }
}

private suspend fun IJScaffoldState.showErrorSnackbar(
    action: LoginSideEffect.ErrorMessage
) {
    ijSnackbarState.showSnackbar(
        message = action.message,
        actionLabel = action.cta,
        type = IJSnackbarType.Error,
        layout = IJSnackbarLayout.StackedAction,
    )
}

private suspend fun IJScaffoldState.showAlertDialog(
    action: LoginSideEffect.AlertMessage
) {
    val dialogResult = ijDialogState.showAlertDialog(
        IjDialogResource.AsString(action.title),
        IjDialogResource.AsString(action.message),
        null,
        IjDialogResource.AsString(action.cta)
    )
    // Only a Positive result runs the effect's action; any other result does nothing.
    when (dialogResult) {
        is DialogResult.Positive -> action.action.invoke()
        else -> {
            // Any other dialog result needs no action
        }
    }
}

@Composable
fun LoginPage(
    uiState: UiState<Unit, LoginState>,
    ijScaffoldState: IJScaffoldState
) {
    IJScaffold(
        scaffoldState = ijScaffoldState,
        topBar = {
            (uiState as? UiState.Success)?.state?.let {
                if (it.isLoading) {
                    LinearLoadingIndicator()
                }
            }
        }
    ) {
        DefaultPageContent(uiState = uiState) { }
    }
}
