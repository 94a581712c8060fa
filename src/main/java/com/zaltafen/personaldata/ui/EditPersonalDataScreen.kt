/*
 * Builds the screen for editing personal data. A Koin-provided view model, created with the screen
 * params, supplies a UiState that EditPersonalDataPage renders. The page sends save and
 * form-change events back to the view model. The view model's side effects become navigation
 * callbacks, error snackbars or a close-confirmation dialog. One scaffold state is remembered here
 * and passed to the page, so snackbars and dialogs launched by the side-effect handler appear in
 * the page's own scaffold.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataFormViewed
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun EditPersonalDataScreen(
    params: EditPersonalDataParams,
    viewModel: EditPersonalDataViewModel = koinViewModel { parametersOf(params) },
    onPersonalDataUpdated: () -> Unit,
    onCloseRequested: () -> Unit,
) {
    // System back calls back with false; only the confirmation dialog's positive answer calls back
    // with true.
    addBackPressedCallback { viewModel.back(false) }

    // Created outside IJScreen so the side-effect handler and the page share the same snackbar and
    // dialog state.
    val scaffoldState = rememberIJScaffoldState()
    IJScreen(
        screenScope = rememberScreenScope(viewModel),
        screen = MyCvPersonalDataFormViewed(),
    ) { uiState ->
        ScreenSideEffectHandler(scope = this) { sideEffect ->
            when (sideEffect) {
                EditPersonalDataSideEffect.Updated -> onPersonalDataUpdated()
                EditPersonalDataSideEffect.Back -> onCloseRequested()
                // A generic error message from the base module, unlike SaveError's screen-specific
                // text.
                EditPersonalDataSideEffect.UnknownError ->
                    launch {
                        scaffoldState.ijSnackbarState.showSnackbar(
                            com.zaltafen.base.R.string.error_generic_message,
                            type = IJSnackbarType.Error
                        )
                    }
                EditPersonalDataSideEffect.SaveError -> {
                    launch {
                        scaffoldState.ijSnackbarState.showSnackbar(
                            R.string.edit_personal_data_save_error,
                            type = IJSnackbarType.Error
                        )
                    }
                }
                EditPersonalDataSideEffect.ShowBackConfirmation -> {
                    launch {
                        // showAlertDialog suspends until the user answers, which is why it runs
                        // inside launch rather than directly in the handler.
                        val result = scaffoldState.ijDialogState.showAlertDialog(
                            title = IjDialogResource.AsResource(R.string.edit_personal_data_close_confirm_title),
                            message = IjDialogResource.AsResource(R.string.edit_personal_data_close_confirm_message),
                            positiveButtonText = IjDialogResource.AsResource(R.string.edit_personal_data_close_confirm_positive),
                            negativeButtonText = IjDialogResource.AsResource(R.string.edit_personal_data_close_confirm_negative),
                        )
                        // A negative answer or a dismissal does nothing, so the user stays on the
                        // form with their edits.
                        when (result) {
                            DialogResult.Positive -> viewModel.back(true)
                            DialogResult.Negative,
                            DialogResult.Dismissed -> Unit
                        }
                    }
                }
            }
        }

        // Save and form changes are passed as view-model method references, so the page holds no
        // form state of its own.
        EditPersonalDataPage(
            state = uiState,
            scaffoldState = scaffoldState,
            scrollToOtherData = params.scrollToOtherData,
            onSave = viewModel::save,
            onFormChanged = viewModel::changeFormData,
        )
    }
}

@Composable
private fun EditPersonalDataPage(
    state: UiState<Unit, EditPersonalDataState>,
    scaffoldState: IJScaffoldState,
    scrollToOtherData: Boolean,
    onSave: () -> Unit,
    onFormChanged: (PersonalDataFormData) -> Unit,
) {
    // The save button is enabled only when the state is Success with a non-null page state that is
    // neither loading nor processing an action; any loading or error UiState disables it.
    IJScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            val successState = state as? UiState.Success
            val pageState = successState?.state
            val enabled = successState != null && pageState != null &&
                !pageState.isProcessingAction && !pageState.isLoading
            EditPersonalDataTopBar(
                enabled = enabled,
                save = onSave,
            )
        },
    ) {
        // The OtherData anchor is passed only when the params asked to scroll there; otherwise the
        // anchor is null.
        DefaultPageContent(state) { pageState ->
            EditPersonalDataPageContent(
                state = pageState,
                onFormDataChanged = onFormChanged,
                anchor = if (scrollToOtherData) PersonalDataAnchor.OtherData else null,
            )
        }
    }
}
