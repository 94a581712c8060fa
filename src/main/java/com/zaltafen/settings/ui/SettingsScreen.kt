/*
 * Renders the settings screen and turns the view model's one-off events into UI actions.
 * SettingsScreen starts the view model whenever the screen starts. It also feeds results returned
 * from other destinations, through navigationDelegate, back into view model callbacks. Inside
 * IJScreen it builds a side-effect callback that handleSideEffects fulfils with navigation, a
 * snackbar or a logout confirmation dialog. A positive answer to that dialog calls back into the
 * view model. One scaffold state is shared by the page and that callback, so snackbars and dialogs
 * appear on the same scaffold.
 */
package com.zaltafen.settings.ui

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.settings.ui.events.SettingsViewed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = koinViewModel(),
    navigationDelegate: SettingsNavigationDelegate,
    onLogout: () -> Unit
) {
    OnStart(Unit) { viewModel.onStart() }
    // Keyed on the delegate, so collection restarts only when a different delegate instance is
    // passed. Results not matched in the when are ignored.
    LaunchedEffect(key1 = navigationDelegate) {
        navigationDelegate.resultSuccess.collect {
            when (it) {
                SettingsResult.ManageCookies.Updated -> viewModel.onCookiesUpdated()
                SettingsResult.CloseAccount.Success -> viewModel.onCloseAccountSuccess()
                is SettingsResult.ChangeEmail -> viewModel.onEmailChanged(it.newEmail)
                else -> Unit
            }
        }
    }

    IJScreen(
        screenScope = rememberScreenScope(viewModel),
        screen = SettingsViewed()
    ) { uiState ->
        val context = LocalContext.current
        val scaffoldState = rememberIJScaffoldState()
        // The lambda is remembered against every value it captures. ScreenSideEffectHandler
        // therefore gets the same callback across recompositions, and a new one only when a
        // captured dependency changes, so no stale delegate, state or context is used.
        val onSideEffect: (CoroutineScope, SettingsSideEffect) -> Unit = remember(
            navigationDelegate,
            scaffoldState,
            viewModel,
            context,
            onLogout
        ) {
            { scope: CoroutineScope, sideEffect: SettingsSideEffect ->
                handleSideEffects(
                    scope, sideEffect, navigationDelegate, scaffoldState,
                    viewModel::onLogoutConfirmClick, context, onLogout,
                )
            }
        }
        ScreenSideEffectHandler(onSideEffect)
        // Receives the same scaffoldState the side-effect callback uses, so snackbars and dialogs
        // launched there show inside this page's scaffold.
        SettingsPage(uiState = uiState, scaffoldState = scaffoldState)
    }
}

@Composable
internal fun SettingsPage(
    uiState: UiState<Unit, SettingsState>,
    scaffoldState: IJScaffoldState
) {
    IJScaffold(
        scaffoldState = scaffoldState,
        topBar = `ComposableSingletons$SettingsScreenKt`.`lambda$32911844`,
        content = {
            DefaultPageContent(uiState, content = `ComposableSingletons$SettingsScreenKt`.`lambda$-1836466595`)
        }
    )
}

/**
 * Maps each side effect to exactly one action. Work that suspends (snackbars, the dialog) is
 * launched in the given scope, so this function returns without waiting for the user.
 */
private fun handleSideEffects(
    scope: CoroutineScope,
    sideEffect: SettingsSideEffect,
    navigationDelegate: SettingsNavigationDelegate,
    scaffoldState: IJScaffoldState,
    onLogoutConfirmClick: () -> Unit,
    context: Context,
    onLogout: () -> Unit
) {
    when (sideEffect) {
        SettingsSideEffect.NavigateToAlerts -> navigationDelegate.navigateToAlerts()
        SettingsSideEffect.ManageMyCookies.Request -> navigationDelegate.manageMyCookies()
        is SettingsSideEffect.NavigateToExternalUrl -> navigationDelegate.navigateToUrl(sideEffect.url)
        is SettingsSideEffect.NavigateToHelp -> navigationDelegate.navigateToHelp()
        SettingsSideEffect.NavigateToCommunications -> navigationDelegate.navigateToCommunications()
        is SettingsSideEffect.NavigateToConsent -> navigationDelegate.navigateToConsent(sideEffect.consent)
        SettingsSideEffect.NavigateToChangeEmail -> navigationDelegate.navigateToChangeEmail()
        SettingsSideEffect.CloseAccount.Request -> navigationDelegate.navigateToCloseAccount()
        SettingsSideEffect.CloseAccount.Success -> navigationDelegate.relaunchApplication()
        is SettingsSideEffect.EmailChanged -> scope.launch {
            scaffoldState.ijSnackbarState.showSnackbar(
                message = context.getString(R.string.settings_sections_account_change_email_confirmation, sideEffect.newEmail),
                duration = SnackbarDuration.Long,
                type = IJSnackbarType.Info
            )
        }
        // Unlike the email snackbar, this one passes the string resource id itself rather than a
        // resolved string.
        SettingsSideEffect.ManageMyCookies.Success -> scope.launch {
            scaffoldState.ijSnackbarState.showSnackbar(
                message = R.string.settings_section_privacy_consents_reboot,
                duration = SnackbarDuration.Long,
                type = IJSnackbarType.Info
            )
        }
        SettingsSideEffect.Logout.Request -> scope.launch {
            with(scaffoldState.ijDialogState) {
                // showAlertDialog suspends until the user answers. Only DialogResult.Positive
                // confirms the logout, so a negative answer or any other result leaves the session
                // as it is.
                val response = showAlertDialog(
                    title = IjDialogResource.AsResource(R.string.settings_section_session_logout_confirm_title),
                    message = IjDialogResource.AsResource(R.string.settings_section_session_logout_confirm_body),
                    positiveButtonText = IjDialogResource.AsResource(R.string.settings_section_session_logout_title),
                    negativeButtonText = IjDialogResource.AsResource(R.string.settings_section_session_logout_confirm_button_negative)
                )
                if (response is DialogResult.Positive) {
                    onLogoutConfirmClick()
                }
            }
        }
        // Runs two steps in order: the caller's onLogout, then an application relaunch, the same
        // relaunch used after a successful account closure.
        SettingsSideEffect.Logout.Success -> {
            onLogout()
            navigationDelegate.relaunchApplication()
        }
    }
}
