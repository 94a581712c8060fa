/*
 * Shows a screen for editing employment status, backed by a view model that Koin builds from the
 * given params. UI state flows into a scaffolded page, and edits and saves go back to the view
 * model through method references. One-off effects from the view model become the caller's close
 * and updated callbacks, an error snackbar, or a close-confirmation dialog. Closing always passes
 * through the view model, so a positive dialog answer re-enters back before the Back effect closes
 * the screen.
 */
package com.zaltafen.employmentstatus.ui

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.ui.events.MyCvEmploymentStatusViewed
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun EditEmploymentStatusScreen(
    params: EditEmploymentStatusParams,
    viewModel: EditEmploymentStatusViewModel = koinViewModel { parametersOf(params) },
    onCloseRequested: () -> Unit,
    onEmploymentStatusUpdated: () -> Unit,
) {
    // System back asks the view model with confirmed = false, so it can decide whether to close
    // directly or emit ShowBackConfirmation first.
    addBackPressedCallback(onBack = { viewModel.back(confirmed = false) })

    // Remembered once and shared by the effect handler and the scaffold, so snackbars and dialogs
    // show in the scaffold the page draws.
    val scaffoldState = rememberIJScaffoldState()

    IJScreen(
        screenScope = rememberScreenScope(viewModel),
        screen = MyCvEmploymentStatusViewed(),
    ) { uiState ->
        ScreenSideEffectHandler { effect ->
            when (effect) {
                // Navigation stays with the caller; the screen only forwards these effects.
                EditEmploymentStatusEffect.Back -> onCloseRequested()
                EditEmploymentStatusEffect.Updated -> onEmploymentStatusUpdated()
                // Started in its own coroutine so the effect branch returns at once instead of
                // waiting for the snackbar.
                EditEmploymentStatusEffect.UnknownError -> launch {
                    scaffoldState.ijSnackbarState.showSnackbar(com.zaltafen.base.R.string.error_generic_message)
                }
                EditEmploymentStatusEffect.ShowBackConfirmation -> launch {
                    // Suspends until the user picks a button or dismisses the dialog, then yields
                    // that DialogResult.
                    val dialogResult = scaffoldState.ijDialogState.showAlertDialog(
                        title = IjDialogResource.AsResource(R.string.employment_status_close_confirm_title),
                        message = IjDialogResource.AsResource(R.string.employment_status_close_confirm_message),
                        negativeButton = IjDialogResource.AsResource(R.string.employment_status_close_confirm_negative),
                        positiveButton = IjDialogResource.AsResource(R.string.employment_status_close_confirm_positive),
                    )
                    when (dialogResult) {
                        // Only the positive button closes; it calls back again with confirmed = true
                        // so the view model skips the confirmation and emits Back.
                        DialogResult.Positive -> viewModel.back(confirmed = true)
                        // Cancelling or dismissing leaves the screen open and makes no view model
                        // call.
                        DialogResult.Negative -> Unit
                        DialogResult.Dismissed -> Unit
                    }
                }
            }
        }

        // The page holds no form data of its own; each edit goes to changeFormData, and the view
        // model answers with a new uiState.
        EditEmploymentStatusPage(
            uiState = uiState,
            scaffoldState = scaffoldState,
            onSave = viewModel::save,
            onFormDataChanged = viewModel::changeFormData,
        )
    }
}

@Composable
private fun EditEmploymentStatusPage(
    uiState: UiState<Unit, EditEmploymentStatusState>,
    scaffoldState: IJScaffoldState,
    onSave: () -> Unit,
    onFormDataChanged: (EmploymentStatusFormData) -> Unit,
) {
    // Save in the top bar is enabled only for a Success state whose isFormEnabled is true; any
    // other UiState gives false.
    IJScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            val isFormEnabled = (uiState as? UiState.Success)?.state?.isFormEnabled == true
            EditEmploymentStatusTopBar(
                enabled = isFormEnabled,
                save = onSave,
            )
        },
    ) {
        // The lambda gets the unwrapped state, and DefaultPageContent decides what other UiState
        // variants show.
        DefaultPageContent(uiState = uiState) { state ->
            EditEmploymentStatusPageContent(state, onFormDataChanged)
        }
    }
}
