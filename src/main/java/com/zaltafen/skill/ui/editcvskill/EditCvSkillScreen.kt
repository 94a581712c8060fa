/*
 * Builds the screen for adding or editing a CV skill. EditCvSkillScreen gets its view model from
 * Koin with the given params and wraps everything in IJScreen, which reports the form-viewed
 * event. The model's side effects are turned into closing the screen, showing an error snackbar,
 * or asking for delete confirmation. The model's handlers are passed down to EditCvSkillPage,
 * which lays out the scaffold and shows either a full-screen loader or the form. The top bar's
 * title depends on whether params is Add or Edit.
 */
package com.zaltafen.skill.ui.editcvskill

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.skill.domain.events.MyCvSkillsFormViewed
import com.zaltafen.skill.ui.R
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun EditCvSkillScreen(
    params: EditCvSkillParams,
    model: EditCvSkillViewModel = koinViewModel { parametersOf(params) },
    onClose: (hasChanges: Boolean) -> Unit
) {
    // One scaffold state is shared by the side-effect handler, which shows snackbars and dialogs
    // through it, and by the page, which renders it. Both must use the same instance, or those
    // messages will not appear.
    val scaffoldState = rememberIJScaffoldState()
    // The confirmation message is resolved through this provider rather than stringResource,
    // because it is built inside a launched coroutine, which is not a composable context.
    val stringProvider = koinInject<StringProvider>()
    IJScreen(
        screenScope = rememberScreenScope(model),
        screen = MyCvSkillsFormViewed(),
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                is EditCvSkillSideEffect.Close -> onClose(sideEffect.saved)

                EditCvSkillSideEffect.CommonError ->
                    launch {
                        scaffoldState.ijSnackbarState.showSnackbar(
                            messageResource = com.zaltafen.base.R.string.error_generic_message,
                            type = IJSnackbarType.Error,
                        )
                    }

                is EditCvSkillSideEffect.ConfirmDeleteSkill ->
                    launch {
                        // showAlertDialog suspends until the user answers, so it runs inside
                        // launch. The skill name fills the message's format argument.
                        val result = scaffoldState.ijDialogState.showAlertDialog(
                            title = null,
                            message = IjDialogResource.AsString(
                                stringProvider.getString(
                                    R.string.edit_cv_skill_delete_confirmation,
                                    sideEffect.skill.name
                                )
                            ),
                            confirmText = IjDialogResource.AsResource(R.string.edit_cv_skill_delete_confirm),
                            cancelText = IjDialogResource.AsResource(R.string.edit_cv_skill_delete_cancel)
                        )
                        when (result) {
                            // Only a Positive answer deletes the skill. Negative and Dismissed end
                            // the coroutine without touching the model.
                            DialogResult.Positive -> model.onDeleteConfirmed(sideEffect.skill)

                            DialogResult.Negative,
                            DialogResult.Dismissed ->
                                Unit
                        }
                    }
            }
        }
        EditCvSkillPage(
            state = uiState,
            scaffoldState = scaffoldState,
            params = params,
            onSaveClick = model::onSkillSave,
            onNameChanged = model::onNameChanged,
            onLevelChanged = model::onLevelChanged,
            onSkillDelete = model::onSkillDelete,
            onExperienceToggle = model::onExperienceToggle
        )
    }
}

@Composable
internal fun EditCvSkillPage(
    state: UiState<Unit, EditCvSkillState>,
    scaffoldState: IJScaffoldState,
    params: EditCvSkillParams,
    onSaveClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onLevelChanged: (DictionaryItem?) -> Unit,
    onSkillDelete: (SkillState) -> Unit,
    onExperienceToggle: (ExperienceState, Boolean) -> Unit,
) {
    IJScaffold(
        state = scaffoldState,
        topBar = {
            EditCvSkillTopBar(
                params = params,
                state = state,
                onSaveClick = onSaveClick,
            )
        }
    ) {
        // The lambda's state parameter shadows the outer UiState. Inside the block it is the
        // EditCvSkillState, so the when checks form states, not UiState wrappers.
        DefaultPageContent(uiState = state) { state ->
            when (state) {
                EditCvSkillState.Loading -> FullScreenLoading()

                is EditCvSkillState.Success ->
                    EditCvSkillPageContent(
                        state = state,
                        onNameChanged = onNameChanged,
                        onLevelChanged = onLevelChanged,
                        onSkillDelete = onSkillDelete,
                        onExperienceToggle = onExperienceToggle,
                    )
            }
        }
    }
}

@Composable
fun EditCvSkillTopBar(
    params: EditCvSkillParams,
    state: UiState<Unit, EditCvSkillState>,
    onSaveClick: () -> Unit,
) {
    ZaltafenTopBar(
        title = { Text(text = topBarTitle(params)) },
        actions = {
            val isSaveEnabled = (state as? UiState.Success)?.state is EditCvSkillState.Success
            textAction(
                isSaveEnabled,
                { Text(text = stringResource(R.string.edit_cv_skill_save)) },
                onClick = onSaveClick,
            )
        },
    )
}

@Composable
private fun topBarTitle(params: EditCvSkillParams): String {
    // This when is exhaustive over params. Add matches by equality and Edit by type, so the title
    // follows the kind of params regardless of their contents.
    val titleRes = when (params) {
        EditCvSkillParams.Add -> R.string.edit_cv_skill_title_add
        is EditCvSkillParams.Edit -> R.string.edit_cv_skill_title_edit
    }
    return stringResource(titleRes)
}
