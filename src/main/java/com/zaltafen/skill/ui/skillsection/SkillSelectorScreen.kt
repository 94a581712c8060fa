/*
 * Shows a full-width dialog where the user types a skill and either picks a suggestion or confirms
 * the typed text. SkillSelectorDialog connects the view model to SkillSelectorPage. Each keystroke
 * and the clear action go to the model's changeSkill, and the model's Success state sends the text
 * and suggestions back. Choosing a skill reports it to the caller and then closes the dialog. The
 * search field asks for focus once, when the page first appears.
 */
package com.zaltafen.skill.ui.skillsection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.CloseCircle
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.skill.ui.R

import org.koin.compose.viewmodel.koinViewModel

import timber.log.Timber

@Composable
public fun SkillSelectorDialog(
    model: SkillSelectorViewModel = koinViewModel(),
    onSkillSelected: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Setting usePlatformDefaultWidth to false lets the content span the screen width instead of
    // the platform's narrower default dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The selection wrapper calls the caller's onSkillSelected before onDismissRequest, so the
        // chosen value is delivered before the dialog closes.
        IJScreen(
            rememberScreenScope(model),
            screen = null,
        ) { uiState ->
            SkillSelectorPage(
                state = uiState,
                onSkillChanged = model::changeSkill,
                onSkillSelected = {
                    onSkillSelected.invoke(it)
                    onDismissRequest.invoke()
                }
            )
        }
    }
}

@Composable
private fun SkillSelectorPage(
    state: UiState<Unit, SkillSelectorState>,
    onSkillChanged: (String) -> Unit,
    onSkillSelected: (String) -> Unit
) {
    // Remembering the FocusRequester keeps the same instance, still attached to the text field,
    // across recompositions.
    val focusRequester = remember { FocusRequester() }

    // With a constant null key the effect runs once, on entering composition, and not again when
    // the state changes.
    LaunchedEffect(key1 = null) {
        try {
            focusRequester.requestFocus()
        } catch (e: IllegalStateException) {
            Timber.d("It couldn't be autofocused")
        }
    }
    // Any non-Success state yields an empty string, so the placeholder shows and the clear action
    // is hidden.
    val skill = (state as? UiState.Success)?.state?.skill.orEmpty()
    IJScaffold(
        topBar = {
            val colors = IjButtonDefaults.Color.Text.neutralColors()
            ZaltafenTopBar(
                actions = {
                    if (skill.isNotBlank()) {
                        // The clear icon appears only while the text is non-blank.
                        iconAction(
                            icon = IjIcons.Filled.CloseCircle,
                            colors = { colors }
                        ) {
                            // Sending "" through changeSkill empties the field because the field's
                            // value always comes from the state.
                            onSkillChanged.invoke("")
                        }
                    }
                }
            ) {
                // The field is controlled: typed text appears only once the model publishes it
                // back in its state.
                BasicTextField(
                    value = skill,
                    onValueChange = onSkillChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = ZaltafenTheme.typography.body1.copy(color = ZaltafenTheme.colors.onSurface),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (skill.isNotBlank()) {
                                // Blank input is ignored here, so pressing Done on "  " does
                                // nothing, while "Kotlin" is selected and closes the dialog.
                                onSkillSelected(skill)
                            }
                        }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(ZaltafenTheme.colors.primary),
                    decorationBox = { innerTextField ->
                        Box {
                            innerTextField()
                            // Placeholder shown while the field is empty
                            if (skill.isBlank()) {
                                // The placeholder sits in the same Box as the inner field, at 60%
                                // alpha, so it reads as a hint behind the cursor.
                                Text(
                                    text = stringResource(R.string.skill_selector_placeholder),
                                    color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                                    style = ZaltafenTheme.typography.body1
                                )
                            }
                        }
                    }
                )
            }
        }
    ) {
        DefaultPageContent(state) { skillSelectorState ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each suggestion string is its own item key, and LazyColumn requires unique keys,
                // so duplicate strings are not allowed. A tapped row is selected directly, without
                // the blank check used for Done.
                items(skillSelectorState.skillSuggestions.toList(), key = { it }) { suggestion ->
                    Text(
                        text = suggestion,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSkillSelected(suggestion) }
                    )
                }
            }
        }
    }
}
