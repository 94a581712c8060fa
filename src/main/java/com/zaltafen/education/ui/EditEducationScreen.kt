/*
 * Builds the add-or-edit education form screen. EditEducationScreen gets its view model from Koin
 * with params as the parameter, registers a course-picker launcher and a back-press hook, and logs
 * a screen-view event. Side effects from the view model become navigation callbacks, confirmation
 * dialogs or a snackbar. A positive answer on the delete dialog calls back into the view model.
 * EditEducationPage draws the scaffold and either the form or a loading indicator, sending edits,
 * save and delete straight to the view model and level selection through the launcher, whose
 * result comes back via onCourseSelected.
 */
package com.zaltafen.education.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.events.MyCvStudiesFormViewed
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.ui.educationcourse.EditEducationSelectCourseContract
import com.zaltafen.education.ui.educationcourse.SelectedItemResponse
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * origin is nullable on purpose: an explicit null still reports EventOrigin.CV in the screen
 * event, because the event falls back to it.
 */
@Composable
fun EditEducationScreen(
    params: EducationParams,
    model: EditEducationViewModel = koinViewModel { parametersOf(params) },
    origin: EventOrigin? = EventOrigin.CV,
    contract: EditEducationSelectCourseContract = koinInject(),
    provider: StringProvider = koinInject(),
    onEducationUpdated: () -> Unit,
    onEducationDeleted: () -> Unit,
    onBackRequested: () -> Unit,
) {
    // A null response leaves the form unchanged. Otherwise the course and the optional degree are
    // both converted with toDictionaryItem, so a response without a degree passes degree = null.
    val searchActivityLauncher = rememberLauncherForActivityResult(contract = contract) { response: SelectedItemResponse? ->
        response?.let {
            model.onCourseSelected(
                course = it.course.toDictionaryItem(),
                degree = it.degree?.toDictionaryItem(),
            )
        }
    }

    // Back presses go to the view model instead of straight to onBackRequested. The screen is left
    // only when a Back effect arrives or the back confirmation dialog returns Positive.
    addBackPressedCallback { model.back() }

    // This one scaffold state is shared by the dialogs and the snackbar in the side-effect handler
    // and by the page scaffold below, so they all show on the same scaffold.
    val ijScaffoldState = rememberIJScaffoldState()
    // Status comes from the params type. For example, EducationParams.Edit with origin = null is
    // logged as EDIT from CV, and any other params type is logged as ADD.
    IJScreen(
        rememberScreenScope(model),
        screen =
            MyCvStudiesFormViewed(
                status = if (params is EducationParams.Edit) Status.EDIT else Status.ADD,
                origin = origin ?: EventOrigin.CV,
            ),
    ) { state ->
        ScreenSideEffectHandler { effect ->
            when (effect) {
                is EditEducationSideEffect.Back -> onBackRequested()
                is EditEducationSideEffect.ShowBackConfirmation ->
                    launch {
                        // showAlertDialog suspends until the user answers, which is why it runs in
                        // a launched coroutine rather than inline in the handler.
                        val dialogResult =
                            ijScaffoldState.ijDialogState.showAlertDialog(
                                title = null,
                                message = IjDialogResource.AsResource(R.string.edit_education_back_confirmation_message),
                                negative = IjDialogResource.AsResource(R.string.edit_education_delete_back_confirmation_negative_button),
                                positive = IjDialogResource.AsResource(R.string.edit_education_back_confirmation_positive_button),
                            )
                        when (dialogResult) {
                            DialogResult.Negative, DialogResult.Dismissed -> {
                                // User clicked negative button or dismissed button, do nothing
                            }
                            // Only a Positive answer leaves the screen. Negative and dismissal
                            // keep any unsaved form input.
                            DialogResult.Positive -> onBackRequested()
                        }
                    }
                is EditEducationSideEffect.Updated -> onEducationUpdated()
                is EditEducationSideEffect.ShowDeleteConfirmation ->
                    launch {
                        // The message is formatted here with effect.name, so it is passed as
                        // AsString, unlike the other buttons and messages, which are given as
                        // resource ids.
                        val dialogResult =
                            ijScaffoldState.ijDialogState.showAlertDialog(
                                title = null,
                                message =
                                    IjDialogResource.AsString(
                                        provider.getString(
                                            R.string.edit_education_delete_confirmation_pop_up_message,
                                            effect.name,
                                        ),
                                    ),
                                negative = IjDialogResource.AsResource(R.string.edit_education_delete_confirmation_pop_up_negative_button),
                                positive = IjDialogResource.AsResource(R.string.edit_education_delete_confirmation_pop_up_positive_button),
                            )
                        when (dialogResult) {
                            DialogResult.Negative, DialogResult.Dismissed -> {
                                // User clicked negative button or dismissed button, do nothing
                            }
                            // The page's onDelete calls model::delete with its default argument.
                            // This second call, made only after a Positive answer, passes
                            // confirmed = true.
                            DialogResult.Positive -> model.delete(confirmed = true)
                        }
                    }
                is EditEducationSideEffect.Deleted -> onEducationDeleted()
                is EditEducationSideEffect.UnknownError ->
                    launch {
                        // The snackbar shows a fixed generic message; the UnknownError effect's
                        // details are not used.
                        ijScaffoldState.ijSnackbarState.showSnackbar(R.string.error_generic_message)
                    }
            }
        }
        // Save, form edits and delete are passed as method references. Level selection is wrapped
        // so that a null level never launches the picker.
        EditEducationPage(
            state = state,
            scaffoldState = ijScaffoldState,
            onSave = model::save,
            onFormDataChanged = model::onFormDataChanged,
            onLevelSelected = {
                it?.let {
                    // The chosen level's id is passed as an Int to the course picker; a null level
                    // never opens the picker.
                    searchActivityLauncher.launch(it.id)
                }
            },
            onDelete = model::delete,
        )
    }
}

/**
 * A stateless layout: it holds no state of its own and only forwards user actions through the
 * given callbacks.
 */
@Composable
private fun EditEducationPage(
    state: UiState<Unit, EditEducationState>,
    scaffoldState: IJScaffoldState,
    onSave: () -> Unit,
    onFormDataChanged: (EditEducationFormData) -> Unit,
    onLevelSelected: (DictionaryItem?) -> Unit,
    onDelete: () -> Unit,
) {
    IJScaffold(
        ijScaffoldState = scaffoldState,
        topBar = { EditEducationTopBar(state, onSave) },
    ) {
        // pageState is the EditEducationState inside the UiState. DefaultPageContent decides when
        // this lambda runs.
        DefaultPageContent(uiState = state) { pageState ->
            when (pageState) {
                is EditEducationState.Content -> {
                    // The argument-less callback reads the current formData.level at click time.
                    // The picker is therefore keyed to the level stored in state, not to a value
                    // captured when the content was built.
                    EditEducationPageContent(
                        state = pageState,
                        onFormDataChanged = onFormDataChanged,
                        onLevelSelected = { onLevelSelected(pageState.formData.level) },
                        onDelete = onDelete,
                    )
                }
                // The loading state fills the page and centers a single indicator both ways. No
                // top-bar or form content is drawn inside this lambda while loading.
                EditEducationState.Loading ->
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularLoadingIndicator()
                    }
            }
        }
    }
}
