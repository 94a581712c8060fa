/*
 * Renders the education editor's top bar: an edit or add title, and a save action enabled from the
 * loaded content.
 */
package com.zaltafen.education.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.UiState

@Composable
fun EditEducationTopBar(
    state: UiState<Unit, EditEducationState>,
    onSaveClick: () -> Unit,
) {
    // Any state but a successful Content gives null, so the bar shows the add title and disables
    // save.
    val content = (state as? UiState.Success)?.state as? EditEducationState.Content
    val title = stringResource(
        if (content?.educationId != null) R.string.edit_education_title_edit
        else R.string.edit_education_title_add
    )
    // Actions are remembered per content and onSaveClick, and rebuilt only when either changes.
    ZaltafenTopBar(
        title = { Text(title) },
        actions = remember(content, onSaveClick) {
            {
                textAction(
                    enabled = content?.saveEnabled ?: false,
                    onClick = onSaveClick,
                    text = { Text(stringResource(R.string.edit_education_save)) },
                )
            }
        },
    )
}
