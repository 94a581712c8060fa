/*
 * Shows a full-width dialog where the user types a job title and picks one from a list of
 * suggestions. JobTitleSelectorDialog connects the view model to IJScreen: each text change goes
 * to changeQuery, and a tapped suggestion is reported to the caller before the dialog closes.
 * JobTitleSelectorPage draws a top bar holding the text field and a clear button, with the
 * suggestion list below, all read from the same UiState. The field's text comes from the state's
 * query rather than from local text, so every keystroke travels through the view model and returns
 * as new state.
 */
package com.zaltafen.autocomplete.ui.jobtitle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.autocomplete.ui.R
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.filled
import com.zaltafen.base.compose.icons.ijicons.filled.closeCircle
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim3
import com.zaltafen.base.compose.viewmodel.UiState

import org.koin.compose.viewmodel.koinViewModel

import timber.log.Timber

/**
 * The view model defaults to one resolved through Koin, and callers may pass their own instance
 * instead.
 */
@Composable
fun JobTitleSelectorDialog(
    jobTitleSelectorViewModel: JobTitleSelectorViewModel = koinViewModel(),
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Turning off usePlatformDefaultWidth stops the platform from capping the dialog's width, so
    // the page inside can span the screen.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // On selection, the caller's callback runs before onDismissRequest, so the suggestion is
        // delivered while the dialog is still showing.
        IJScreen(
            screenScope = rememberScreenScope(jobTitleSelectorViewModel), screen = null,
        ) { uiState ->
            JobTitleSelectorPage(
                state = uiState,
                onQueryChanged = jobTitleSelectorViewModel::changeQuery,
                onSuggestionSelected = {
                    onJobTitleSelected(it)
                    onDismissRequest()
                }
            )
        }
    }
}

@Composable
private fun JobTitleSelectorPage(
    state: UiState<Unit, JobTitleSelectorState>,
    onQueryChanged: (String) -> Unit,
    onSuggestionSelected: (AutocompleteSuggestion) -> Unit,
) {
    // The FocusRequester is remembered so the same instance stays attached to the text field
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    // With a constant key, this effect runs once when the page enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(null) {
        try {
            // requestFocus throws IllegalStateException if the requester is not yet attached to a
            // focusable node, so a failure is only logged and the dialog opens without focus.
            focusRequester.requestFocus()
        } catch (_: IllegalStateException) {
            Timber.d("It couldn't be autofocused")
        }
    }
    // The query is empty whenever the state is not UiState.Success, so the field shows blank text
    // and the clear button is hidden until a success state arrives.
    IJScaffold(
        topBar = {
            val query =
                (state as? UiState.Success)?.state?.query.orEmpty()
            val clearColors = IjButtonDefaults.Color.Text.primaryColors(
                contentColor = ZaltafenTheme.colors.primary.dim3
            )
            ZaltafenTopBar(
                actions = {
                    if (query.isNotBlank()) {
                        // This action appears only when the query has non-whitespace text, and it
                        // sends an empty string through the same onQueryChanged path that typing
                        // uses.
                        iconAction(
                            icon = IjIcons.filled.closeCircle,
                            colors = { clearColors },
                            onClick = {
                                onQueryChanged("")
                            },
                        )
                    }
                }
            ) {
                // Because value is the state's query, typed text appears only after the view model
                // publishes a new state containing it.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    singleLine = true,
                    textStyle = ZaltafenTheme.typography.body1.copy(color = ZaltafenTheme.colors.onSurface),
                    keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
                    cursorBrush = SolidColor(ZaltafenTheme.colors.primary),
                    decorationBox = { innerTextField ->
                        Box(
                            contentAlignment = Alignment.TopStart,
                        ) {
                            innerTextField()
                            // The placeholder is drawn in the same Box as the inner field, so it
                            // overlays the field whenever the query is blank, including when it
                            // holds only whitespace.
                            if (query.isBlank()) {
                                Text(
                                    text = stringResource(R.string.job_title_selector_placeholder),
                                    color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f),
                                    style = ZaltafenTheme.typography.body1,
                                )
                            }
                        }
                    },
                )
            }
        }
    ) {
        DefaultPageContent(uiState = state) { content ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Each row is keyed by its job title, and LazyColumn requires keys to be unique,
                // so suggestions must not repeat a title.
                items(
                    items = content.suggestions.toList(),
                    key = { suggestion -> suggestion.jobTitle },
                    itemContent = { suggestion ->
                        Text(
                            text = suggestion.jobTitle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSuggestionSelected(suggestion) },
                            color = ZaltafenTheme.colors.onSurface,
                            style = ZaltafenTheme.typography.body1,
                        )
                    }
                )
            }
        }
    }
}
