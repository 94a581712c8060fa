/*
 * Renders the change-email screen and connects it to ChangeEmailViewModel, which is resolved
 * through Koin unless a model is passed in. IJScreen supplies the view model's UiState, and
 * ChangeEmailPage turns that state into a top bar with a save action plus either a loading spinner
 * or the edit form. Text edits and save requests go straight to the view model's methods. The view
 * model reports back through side effects: a generic error shows a snackbar, and Finished hands
 * the new address to the caller's onFinish.
 */
package com.zaltafen.changeemail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.changeemail.domain.events.ChangeEmailViewed
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Creates the scaffold state once and passes it both to the side-effect handler and to the page,
 * so the error snackbar is shown in the same scaffold that hosts the form.
 */
@Composable
fun ChangeEmailScreen(model: ChangeEmailViewModel = koinViewModel(), onFinish: (newEmail: String) -> Unit) {
    val scaffoldState = rememberIJScaffoldState()

    IJScreen(
        screenScope = rememberScreenScope(viewModel = model),
        screen = ChangeEmailViewed()
    ) { uiState ->
        ScreenSideEffectHandler(this) { sideEffect ->
            when (sideEffect) {
                // The snackbar call runs in a coroutine launched from the handler's scope rather
                // than inline in the when branch.
                ChangeEmailSideEffect.GenericError -> launch {
                    scaffoldState.ijSnackbarState.showSnackbar(
                        R.string.change_email_error_generic,
                        type = IJSnackbarType.Error
                    )
                }
                is ChangeEmailSideEffect.Finished -> onFinish(sideEffect.newEmail)
            }
        }

        ChangeEmailPage(
            uiState = uiState,
            scaffoldState = scaffoldState,
            onEmailChanged = model::onEmailChanged,
            onPasswordChanged = model::onPasswordChanged,
            onSaveRequested = model::onSaveRequested
        )
    }
}

/**
 * The top bar's save action is enabled only when the state is Content and isLoading is false. For
 * example, it is disabled during the initial Loading state and again while a save is running, so
 * repeated taps cannot send a second request from the bar.
 */
@Composable
internal fun ChangeEmailPage(
    uiState: UiState<Unit, ChangeEmailState>,
    scaffoldState: IJScaffoldState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSaveRequested: () -> Unit
): Unit = IJScaffold(
    scaffoldState = scaffoldState,
    topBar = {
        UiStateHandler(uiState) { state ->
            ZaltafenTopBar(
                actions = {
                    textAction(
                        enabled = state is ChangeEmailState.Content && !state.isLoading,
                        text = { Text(text = stringResource(R.string.change_email_save)) },
                        onClick = onSaveRequested
                    )
                },
                title = { Text(text = stringResource(R.string.change_email_title)) }
            )
        }
    }
) {
    // Chooses the body from the screen state: Loading shows only the centred spinner, and Content
    // shows the form.
    DefaultPageContent(uiState) { state ->
        when (state) {
            ChangeEmailState.Loading -> ChangeEmailLoading()
            is ChangeEmailState.Content -> ChangeEmailContent(
                state = state,
                onEmailChanged = onEmailChanged,
                onPasswordChanged = onPasswordChanged,
                onSaveRequested = onSaveRequested
            )
        }
    }
}

/**
 * Shows the current address read-only, followed by editable email and password fields. Both fields
 * are disabled while isLoading is true, so input is frozen during a save.
 */
@Composable
internal fun ChangeEmailContent(
    state: ChangeEmailState.Content,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSaveRequested: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the Column inside a Box aligned TopStart, so the thin progress bar is
        // drawn at the top of the page rather than pushing the form down.
        if (state.isLoading) {
            LinearLoadingIndicator()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.change_email_current_mail),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                color = ZaltafenTheme.colors.onSurface.getDim2(),
                style = ZaltafenTheme.typography.body2,
            )
            // The current address is limited to one line and ellipsized, so a long address cannot
            // push the fields below it out of place.
            Text(
                text = state.currentEmail,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZaltafenTheme.typography.body1,
            )

            // Shows an error when emailError is non-null. The empty-string fallback only satisfies
            // the non-null errorHelp parameter and is never shown, because isError is false in
            // that case. The Next IME action moves the keyboard on toward the password field.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp),
                text = state.email,
                onTextChange = onEmailChanged,
                isEnabled = !state.isLoading,
                label = stringResource(R.string.change_email_email_field),
                isError = state.emailError != null,
                errorHelp = state.emailError ?: "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                singleLine = false
            )

            // The password is masked on screen. Pressing Done on the keyboard calls the same
            // onSaveRequested callback as the top-bar action, so submitting from the keyboard
            // follows the same path as tapping save.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = state.password,
                onTextChange = onPasswordChanged,
                isEnabled = !state.isLoading,
                label = stringResource(R.string.change_email_password_field),
                isError = state.passwordError != null,
                errorHelp = state.passwordError ?: "",
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onSaveRequested() }
                )
            )
        }
    }
}

/**
 * Full-screen centred spinner used only for the Loading state, before any form content exists.
 */
@Composable
internal fun ChangeEmailLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularLoadingIndicator()
    }
}
