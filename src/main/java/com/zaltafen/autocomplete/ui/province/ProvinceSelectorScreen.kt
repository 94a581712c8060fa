/*
 * Shows a full-width dialog where the user types a query and picks a province from a list of
 * suggestions. The dialog ties a view model, injected through Koin by default, to a screen scope,
 * and passes the resulting UiState to the page. Each keystroke and each clear action goes to
 * changeQuery. The page reads the query and suggestions only from a Success state. Tapping a row
 * reports the chosen item to the caller and then closes the dialog.
 */
package com.zaltafen.autocomplete.ui.province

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
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.dictionary.domain.DictionaryItem
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber

@Composable
fun ProvinceSelectorDialog(
    model: ProvinceSelectorViewModel = koinViewModel(),
    onProvinceSelected: (DictionaryItem) -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        IJScreen(
            screenScope = rememberScreenScope(model), screen = null,
        ) { uiState ->
            ProvinceSelectorPage(
                state = uiState,
                onQueryChange = model::changeQuery,
                onProvinceSelected = {
                    onProvinceSelected.invoke(it)
                    onDismissRequest.invoke()
                }
            )
        }
    }
}

@Suppress("ModifierMissing")
@Composable
private fun ProvinceSelectorPage(
    state: UiState<Unit, ProvinceSelectorState>,
    onQueryChange: (String) -> Unit,
    onProvinceSelected: (DictionaryItem) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // With a constant key, the effect runs once when the page enters composition and is not rerun
    // on later recompositions.
    LaunchedEffect(null) {
        try {
            // requestFocus throws IllegalStateException when the requester is not yet attached to
            // a focusable node. The failure is only logged, so the dialog still opens, just
            // without keyboard focus.
            focusRequester.requestFocus()
        } catch (exception: IllegalStateException) {
            Timber.d("It couldn't be autofocused")
        }
    }

    IJScaffold(
        topBar = {
            val query = (state as? UiState.Success)?.state?.query ?: ""
            ZaltafenTopBar(
                actions = {
                    if (query.isNotBlank()) {
                        // The clear action appears only for non-blank text, so a query of "  "
                        // shows no clear button.
                        iconAction(
                            icon = IjIcons.filled.closeCircle,
                            colors = { IjButtonDefaults.Color.Text.neutralColors() }
                        ) {
                            // Clearing sends "" through the same path as typing, so the model
                            // cannot tell it apart from the user deleting the text.
                            onQueryChange.invoke("")
                        }
                    }
                },
            ) {
                // The field is controlled: it displays whatever query the state holds, not the raw
                // keystrokes.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = ZaltafenTheme.typography.body1
                        .copy(color = ZaltafenTheme.colors.onSurface),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences,
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(ZaltafenTheme.colors.primary)
                ) { innerTextField ->
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        innerTextField()
                        // The placeholder and the inner field share the same top-start corner, so
                        // the hint sits exactly where typed text would start.
                        if (query.isBlank()) {
                            Text(
                                text = stringResource(id = R.string.province_selector_placeholder),
                                color = ZaltafenTheme.colors.onSurface.dim1,
                                style = ZaltafenTheme.typography.body1
                            )
                        }
                    }
                }
            }
        }
    ) {
        DefaultPageContent(uiState = state) { pageState ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Lazy list keys must be unique, so suggestions sharing an id would fail. Keying
                // by id lets rows keep their identity as the suggestions change with each query.
                items(pageState.suggestions.toList(), key = { it.id }) { province ->
                    Text(
                        text = province.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onProvinceSelected(province) }
                    )
                }
            }
        }
    }
}
