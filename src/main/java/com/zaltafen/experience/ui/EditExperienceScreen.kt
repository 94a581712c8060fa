/*
 * Builds the screen for editing one experience entry: a view model resolved from Koin with the
 * screen params drives the page, and its one-shot side effects become dialogs, snackbars or
 * navigation callbacks. EditExperienceScreen owns the scaffold state, scroll state, anchor
 * provider and description-dialog flag, and passes them down to EditExperiencePage, which draws
 * the top bar and the form. Save, delete, form edits and description generation all go back to the
 * view model. Exit and delete each go through an alert dialog, and only a positive answer calls
 * the view model again with confirmed = true.
 */
package com.zaltafen.experience.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.zaltafen.base.R as BaseR
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource.AsResource
import com.zaltafen.base.compose.components.dialog.IjDialogResource.AsString
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.animateToVerticalAnchor
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.ui.R as BaseUiR
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.ui.EditExperienceSideEffect.DeleteConfirmation
import com.zaltafen.experience.ui.EditExperienceSideEffect.DeleteError
import com.zaltafen.experience.ui.EditExperienceSideEffect.Exit
import com.zaltafen.experience.ui.EditExperienceSideEffect.ExitConfirmation
import com.zaltafen.experience.ui.EditExperienceSideEffect.GenerateDescriptionError
import com.zaltafen.experience.ui.EditExperienceSideEffect.SaveError
import com.zaltafen.experience.ui.EditExperienceSideEffect.ShowGenerateDescriptionDialog
import com.zaltafen.experience.ui.EditExperienceSideEffect.Updated
import com.zaltafen.experience.ui.events.MyCvExperienceFormViewed
import com.zaltafen.experience.ui.events.status
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The view model defaults to a Koin instance built with params, so callers normally pass only
 * params and the two callbacks. onExit runs on the Exit effect, and onExperienceUpdated receives
 * the Updated effect unchanged.
 */
@Composable
public fun EditExperienceScreen(
    params: ExperienceParams,
    viewModel: EditExperienceViewModel = koinViewModel { parametersOf(params) },
    onExit: () -> Unit,
    onExperienceUpdated: (EditExperienceSideEffect.Updated) -> Unit
) {
    val context: Context = LocalContext.current
    // Held with remember, so the flag lives only as long as this composition and starts as false
    // each time the screen enters it.
    val isDescriptionDialogShown = remember { mutableStateOf(false) }

    // The scroll state and anchor provider are shared by the form content and the description
    // dialog, so the dialog's generate action can scroll the same column the form is drawn in.
    val scrollState = rememberScrollState()
    val anchorProvider: AnchorProvider = rememberAnchorProvider()
    // The dialog callbacks run outside ScreenSideEffectHandler, so scrolling needs this
    // composition-bound scope instead of the handler's launch.
    val coroutineScope = rememberCoroutineScope()

    // System back goes through the view model with confirmed = false, so it can answer with
    // ExitConfirmation instead of leaving directly; only a confirmed discard calls back with exit
    // = true.
    addBackPressedCallback { viewModel.back(false) }
    // The same scaffold state is handed to IJScaffold in EditExperiencePage, so dialogs and
    // snackbars opened from side effects appear inside that scaffold.
    val scaffoldState = rememberIJScaffoldState()

    val screenScope = rememberScreenScope(viewModel)
    IJScreen(
        screenScope = screenScope,
        screen = MyCvExperienceFormViewed(params.status)
    ) { state ->
        ScreenSideEffectHandler { effect ->
            when (effect) {
                is Exit -> onExit()
                is ExitConfirmation -> launch {
                    // showAlertDialog suspends until the user answers, which is why it runs inside
                    // a launched coroutine and its result is read right after.
                    val result = scaffoldState.ijDialogState.showAlertDialog(
                        title = null,
                        message = AsResource(R.string.edit_experience_discard_popup_message),
                        positiveText = AsResource(BaseUiR.string.global_discard),
                        negativeText = AsResource(BaseUiR.string.global_cancel)
                    )

                    when (result) {
                        // Passing confirmed = true skips the confirmation, so the dialog is not shown a
                        // second time.
                        DialogResult.Positive -> viewModel.back(confirmed = true)
                        DialogResult.Negative, DialogResult.Dismissed -> {
                            // Nothing to do here
                        }
                    }
                }

                is Updated -> onExperienceUpdated(effect)

                is SaveError, is DeleteError -> launch {
                    // Save and delete failures share one generic error snackbar of the Error type.
                    scaffoldState.ijSnackbarState.showSnackbar(
                        message = BaseR.string.error_generic_message,
                        type = IJSnackbarType.Error
                    )
                }

                is DeleteConfirmation -> launch {
                    // The job title is formatted into the message with context.getString, so the
                    // text is passed as a ready string through AsString rather than as a resource
                    // id.
                    val result = scaffoldState.ijDialogState.showAlertDialog(
                        title = null,
                        message = AsString(
                            text = context.getString(
                                R.string.edit_experience_delete_popup_message,
                                effect.jobTitle
                            )
                        ),
                        positiveText = AsResource(BaseUiR.string.global_remove),
                        negativeText = AsResource(BaseUiR.string.global_cancel)
                    )

                    when (result) {
                        // The page's delete action passes false, and only this positive answer
                        // calls delete with true. Cancel or dismiss leaves the entry untouched.
                        DialogResult.Positive -> viewModel.delete(confirmed = true)
                        DialogResult.Negative, DialogResult.Dismissed -> {
                            // Nothing to do here
                        }
                    }
                }

                is GenerateDescriptionError -> launch {
                    // Unlike the save and delete errors, this snackbar is shown without an
                    // explicit type.
                    scaffoldState.ijSnackbarState.showSnackbar(R.string.edit_experience_generate_description_error)
                }

                is ShowGenerateDescriptionDialog -> {
                    // This only raises the flag. The dialog itself is drawn below, outside
                    // IJScreen.
                    isDescriptionDialogShown.value = true
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // The view model's methods are passed as references, so the page holds no state of its own
        // and only forwards user actions.
        EditExperiencePage(
            params = params,
            state = scaffoldState,
            uiState = state,
            scrollState = scrollState,
            anchorProvider = anchorProvider,
            onSave = viewModel::save,
            onDelete = viewModel::delete,
            onFormChanged = viewModel::changeFormData,
            onGenerate = viewModel::generateDescription
        )
    }

    // Each dialog callback clears the flag first, so the dialog closes before the save, scroll or
    // generation starts.
    if (isDescriptionDialogShown.value) {
        // Skip saves with save(false). Generate launches the scroll to the description anchor and
        // then calls generateDescription at once, without waiting for the scroll to finish.
        ExperienceDescriptionDialog(
            onDismissRequest = {
                isDescriptionDialogShown.value = false
            },
            onSkipClick = {
                isDescriptionDialogShown.value = false
                viewModel.save(false)
            },
            onGenerateDescriptionClick = {
                isDescriptionDialogShown.value = false
                coroutineScope.launch {
                    // Fixed offset above the description anchor
                    scrollState.animateToVerticalAnchor(
                        provider = anchorProvider,
                        extraOffset = -420
                    )
                }
                viewModel.generateDescription()
            }
        )
    }
}

/**
 * Renders the scaffold with the top bar and the form. The form content comes from
 * DefaultPageContent, which hands the lambda an EditExperienceState taken from uiState.
 */
@Composable
private fun EditExperiencePage(
    params: ExperienceParams,
    state: IJScaffoldState,
    uiState: UiState<Unit, EditExperienceState>,
    scrollState: ScrollState,
    anchorProvider: AnchorProvider,
    onSave: () -> Unit,
    onDelete: (exit: Boolean) -> Unit,
    onFormChanged: (EditExperienceFormData) -> Unit,
    onGenerate: () -> Unit
) {
    // The save button in the top bar calls onSave directly. Delete is wrapped to always pass
    // false, and the generate-enabled flag is read from editState and passed as its own argument.
    IJScaffold(
        scaffoldState = state,
        topBar = {
            EditExperienceTopBar(
                params = params,
                save = onSave
            )
        },
        content = {
            DefaultPageContent(uiState) { editState ->
                EditExperiencePageContent(
                    editState,
                    onFormChanged,
                    editState.generateDescriptionEnabled,
                    scrollState,
                    anchorProvider,
                    { onDelete(false) },
                    onGenerate
                )
            }
        }
    )
}
