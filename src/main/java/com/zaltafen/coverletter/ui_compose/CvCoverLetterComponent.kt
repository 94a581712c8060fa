/*
 * Shows the saved cover letters as a column of tappable rows, each with a delete button, or a
 * caller-supplied placeholder when the state is Empty. CvCoverLetterComponent connects the view
 * model to its surroundings: an Open side effect launches the edit screen through an
 * activity-result contract, and a Saved result or any refreshFlow emission reloads the list. An
 * Updated side effect is reported outward through coverLetterChanged on the manager. State passes
 * down through CvCoverLetterComponentContent, which picks the empty slot or CvCoverLettersList.
 * Each CvCoverLetterItem asks for confirmation in a dialog before it calls delete.
 */
package com.zaltafen.coverletter.ui_compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.dialog.IjDialogState
import com.zaltafen.base.compose.components.dialog.LocalIjDialogState
import com.zaltafen.base.compose.components.image.ImageContainer
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Delete
import com.zaltafen.base.compose.icons.ijicons.outlined.Edit
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Composable that will show a deletable list of cover letters, and calls a given emptyContent composable if
 * there are no cover letters. No creation management is provided; cover letters are edited through
 * the given contract.
 */
@Composable
fun CvCoverLetterComponent(
    coverLetterComponentManager: CoverLetterComponentManager,
    viewModel: CvCoverLetterViewModel = koinViewModel(),
    contract: EditCoverLetterContract = koinInject(),
    emptyContent: @Composable () -> Unit
) {
    // The launcher is registered during composition so the side-effect handler below can launch it
    // later. Any result other than Saved, such as a cancelled edit, does nothing.
    val launcher = rememberLauncherForActivityResult(contract = contract) { result ->
        if (result is EditCoverLetterResult.Saved) {
            // Reloads the list first, then tells the view model an edit was saved.
            viewModel.onRetry()
            viewModel.coverLetterEdited()
        }
    }

    // The effect is keyed on the manager, so collection restarts if a different manager instance
    // is passed in. launchIn(this) ties the collection to the effect's scope, which is cancelled
    // when the component leaves composition.
    LaunchedEffect(key1 = coverLetterComponentManager) {
        coverLetterComponentManager.refreshFlow
            .onEach {
                // The emitted value is ignored; every emission triggers a reload.
                viewModel.onRetry()
            }
            .launchIn(this)
    }

    // Open passes the item's key value to the edit screen. The content receives view-model method
    // references, so rows only report which item was tapped or deleted.
    IJComponent(
        viewModel = viewModel, onSideEffect = { sideEffect ->
            when (sideEffect) {
                is CvCoverLetterSideEffect.Open -> launcher.launch(EditCoverLetterParams.Edit(sideEffect.coverLetterItem.key.value))

                is CvCoverLetterSideEffect.Updated -> launch {
                    // emit is a suspend call, so it runs inside launch rather than directly in the
                    // handler.
                    coverLetterComponentManager.coverLetterChanged.emit(Unit)
                }
            }
        }
    ) { state ->
        CvCoverLetterComponentContent(
            state = state,
            open = viewModel::onCoverLetterOpen,
            delete = viewModel::onCoverLetterDelete,
            emptyContent = emptyContent
        )
    }
}

/**
 * Rows appear in the same order as state.items.
 */
@Composable
fun CvCoverLettersList(
    state: CvCoverLettersState.Success,
    open: (CoverLetterItem) -> Unit,
    delete: (CoverLetterItem) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No key is given per item, so Compose identifies rows by their position in the list.
        state.items.forEach { item ->
            CvCoverLetterItem(
                coverLetter = item,
                open = {
                    open(item)
                },
                delete = {
                    delete(item)
                }
            )
        }
    }
}

@Composable
fun CvCoverLetterComponentContent(
    state: CvCoverLettersState,
    open: (CoverLetterItem) -> Unit,
    delete: (CoverLetterItem) -> Unit,
    emptyContent: @Composable () -> Unit
) {
    // targetState is compared by equality, so the animation runs on a switch between Empty and
    // Success and also when one Success value is replaced by an unequal one.
    AnimatedContent(targetState = state, label = "CvCoverLetters") { innerState ->
        when (innerState) {
            // Empty is matched by equality and Success by type.
            CvCoverLettersState.Empty -> emptyContent()
            is CvCoverLettersState.Success -> CvCoverLettersList(
                state = innerState,
                open = open,
                delete = delete
            )
        }
    }
}

@Composable
fun CvCoverLetterItem(
    coverLetter: CoverLetterItem,
    open: () -> Unit,
    delete: () -> Unit
) {
    Surface(shape = RoundedCornerShape(16.dp)) {
        Row(
            modifier = Modifier
                .clickable {
                    open()
                }
                .padding(horizontal = 8.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageContainer(
                borderColor = ZaltafenTheme.colors.primary.dim2,
                content = {
                    Icon(
                        IjIcons.Outlined.Edit,
                        contentDescription = null,
                        tint = ZaltafenTheme.colors.onPrimary
                    )
                }
            )
            // weight(1f) gives the name the width left over, which keeps the delete button at the
            // end. Long names are cut to one line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = coverLetter.name,
                style = ZaltafenTheme.typography.body1,
                color = ZaltafenTheme.colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The scope is remembered per row, so if the row leaves composition while the dialog
            // is open, the coroutine is cancelled and delete is never called.
            val scope = rememberCoroutineScope()
            val dialogState = LocalIjDialogState.current
            IJTextIconButton(
                size = IjButtonDefaults.ButtonSize.Small,
                icon = IjIcons.Outlined.Delete,
                colors = IjButtonDefaults.Color.Text.neutralColors(),
                onClick = {
                    scope.launch {
                        // Only a Positive result deletes the item; any other result leaves it in
                        // place.
                        if (dialogState.deleteDialogConfirm() is DialogResult.Positive) {
                            delete()
                        }
                    }
                }
            )
        }
    }
}

/**
 * Suspends until the user answers, then returns the dialog's result. It is called on the
 * IjDialogState taken from LocalIjDialogState.
 */
private suspend fun IjDialogState.deleteDialogConfirm() = showAlertDialog(
    title = IjDialogResource.AsResource(R.string.dialog_delete_letter_title),
    text = IjDialogResource.AsResource(R.string.dialog_delete_letter_message),
    cancel = IjDialogResource.AsResource(R.string.dialog_delete_cancel),
    confirm = IjDialogResource.AsResource(R.string.dialog_delete_confirm)
)
