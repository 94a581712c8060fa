/*
 * Shows a full-width dialog where the user types a location query and picks one of the listed
 * suggestions. The dialog passes the view model's UI state to a stateless page and sends each
 * keystroke back through changeQuery, so the text field always displays the query held in state
 * rather than keeping its own text. The query is read only from a UiState.Success, so in any other
 * state the field is empty. Picking a suggestion first reports it to the caller and then dismisses
 * the dialog.
 */
package com.zaltafen.autocomplete.ui.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.autocomplete.ui.R
import com.zaltafen.base.compose.annotatedstring.BoldSubstringSpan
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.CloseCircle
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.viewmodel.UiState
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * The view model defaults to one supplied by Koin. Setting usePlatformDefaultWidth to false lets
 * the content grow wider than the platform's default dialog width.
 */
@Composable
fun LocationSelectorDialog(
    model: LocationSelectorViewModel = koinViewModel(),
    onLocationSelected: (AutocompleteOfferSearchLocation) -> Unit,
    onDismissRequest: () -> Unit,
) = Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(usePlatformDefaultWidth = false),
) {
    // IJScreen receives a scope built from the model and a null screen, and its content lambda is
    // given the UiState that the page renders.
    IJScreen(
        screenScope = rememberScreenScope(viewModel = model), screen = null
    ) { uiState ->
        LocationSelectorPage(
            state = uiState,
            onQueryChange = model::changeQuery,
            onLocationSelected = { location ->
                onLocationSelected(location)
                onDismissRequest()
            },
        )
    }
}

/**
 * Keeps no text state of its own: the query and suggestions come from state, and every edit leaves
 * through onQueryChange.
 */
@Composable
private fun LocationSelectorPage(
    state: UiState<Unit, LocationSelectorState>,
    onQueryChange: (String) -> Unit,
    onLocationSelected: (suggestion: AutocompleteOfferSearchLocation) -> Unit,
) {
    val requester = remember { FocusRequester() }
    // Keyed on null, so this runs once when the page enters composition and asks focus for the
    // search field. requestFocus throws IllegalStateException if the requester is not attached to
    // a focusable node, so the exception is caught and logged instead of crashing the dialog.
    LaunchedEffect(null) {
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            Timber.d("It couldn't be autofocused")
        }
    }

    // For example, while the state is not Success the as? cast yields null and orEmpty turns that
    // into "". The clear action then stays hidden and the placeholder shows.
    IJScaffold(
        topBar = {
            val query = (state as? UiState.Success)?.state?.query.orEmpty()
            ZaltafenTopBar(
                actions = {
                    if (query.isNotBlank())
                        iconAction(
                            icon = IjIcons.Filled.CloseCircle,
                            onClick = { onQueryChange("") },
                            colors = { IjButtonDefaults.Color.Text.neutralColors() },
                        )
                },
            ) {
                // Typing "Par" calls onQueryChange("Par"), and the field shows it once the state
                // carries that query. The clear action sends "", which is blank, so the action
                // disappears and the placeholder returns.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(requester),
                    textStyle = ZaltafenTheme.typography.body1.copy(
                        color = ZaltafenTheme.colors.onSurface,
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences,
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(ZaltafenTheme.colors.primary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.TopStart) {
                            // The inner field is drawn first, so the placeholder drawn after it in
                            // the same TopStart box overlays it. This happens only while the query
                            // is blank, which includes whitespace-only input such as "  ".
                            innerTextField()
                            if (query.isBlank()) {
                                Text(
                                    text = stringResource(R.string.location_selector_placeholder),
                                    color = ZaltafenTheme.colors.onSurface.getDim1(),
                                    style = ZaltafenTheme.typography.body1,
                                )
                            }
                        }
                    },
                )
            }
        },
    ) {
        // The content lambda receives a LocationSelectorState that holds the current query and its
        // suggestions.
        DefaultPageContent(
            uiState = state,
        ) { resultState ->
            if (resultState.query.isNotBlank() && resultState.suggestions.isEmpty())
                // The empty label appears only when a non-blank query produced no suggestions. A
                // blank query with no suggestions falls through to an empty LazyColumn instead.
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.location_selector_empty_label),
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body1,
                )
            else
                LazyColumn(modifier = Modifier.fillMaxSize()) {

                    // The suggestions are turned into a List with toList for items. Each row bolds
                    // the query inside its label through BoldSubstringSpan, and tapping a row
                    // calls onLocationSelected, which in the dialog also dismisses it.
                    items(resultState.suggestions.toList()) { suggestion ->
                        Text(
                            text = BoldSubstringSpan(suggestion.label, resultState.query),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onLocationSelected(suggestion) }
                                .padding(16.dp),
                            color = ZaltafenTheme.colors.onSurface,
                            style = ZaltafenTheme.typography.body1,
                        )
                    }
                }
        }
    }
}
