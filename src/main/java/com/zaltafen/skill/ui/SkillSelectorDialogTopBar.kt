/*
 * Builds the dialog's top bar from a search field and a clear action. Both read the current skill
 * from stateDelegate, not from the `it` argument. While the state is not a Success, the skill is
 * empty, so the field is blank and no clear action is shown.
 */
package com.zaltafen.skill.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.button.IjButtonDefaults
import com.zaltafen.base.compose.components.ZaltafenTopBar
import com.zaltafen.base.compose.components.ZaltafenTopBarActionsScope
import com.zaltafen.base.compose.dim3
import com.zaltafen.base.compose.viewmodel.UiState

internal class SkillSelectorDialogTopBar(
    private val viewModel: SkillSelectorViewModel,
    private val stateDelegate: State<UiState<Unit, SkillSelectorState>>,
    private val focusRequester: FocusRequester,
    private val onSkillSelected: (String) -> Unit,
    private val onDismissRequest: () -> Unit,
) {

    @Composable
    operator fun invoke(it: UiState<Unit, SkillSelectorState>) {
        // Falls back to "" for any state that is not Success or has a null skill.
        val skill = (stateDelegate.value as? UiState.Success)?.state?.skill.orEmpty()
        // The clear icon uses a dimmed primary colour.
        val actionColor = IjButtonDefaults.Color.Text.primaryColors(
            color = ZaltafenTheme.colors.primary.dim3,
        )

        ZaltafenTopBar(
            searchContent = {
                SkillSelectorDialogField(
                    focusRequester = focusRequester,
                    viewModel = viewModel,
                    skill = skill,
                    onSkillSelected = onSkillSelected,
                    onDismissRequest = onDismissRequest,
                )()
            },
            actions = remember(
                skill,
                actionColor,
                viewModel,
            ) {
                fun ZaltafenTopBarActionsScope.(): Unit {
                    // Clear action is shown only while there is something to clear
                    if (skill.isNotBlank()) {
                        // Clearing goes through changeSkill(""), like typing does. Once the state
                        // holds the empty text, the check above drops this action.
                        iconAction(
                            icon = R.drawable.ic_close_circle,
                            colors = actionColor,
                            onClick = { viewModel.changeSkill("") },
                        )
                    }
                }
            },
        )
    }
}
