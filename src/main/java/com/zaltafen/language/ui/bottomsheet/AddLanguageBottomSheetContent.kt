/*
 * Renders the form for adding a language with a level and an optional comment, driven entirely by
 * an AddLanguageState.Success passed in. The composable keeps no state of its own: each edit is
 * reported through a callback, and the caller must supply a new state for the dropdown or text
 * field to show it. While isLoading is true, the dropdown, text field and button are disabled
 * together.
 */
package com.zaltafen.language.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.ui.R

/**
 * The callbacks default to no-op lambdas, so the composable can be called with only a state, as
 * the preview does.
 */
@Composable
fun AddLanguageBottomSheetContent(
    state: AddLanguageState.Success,
    onLevelSelected: (DictionaryItem?) -> Unit = {},
    onCommentChange: (String) -> Unit = {},
    onAddClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title formats the language's display value into the string resource; for example, a
        // language with value "Español" fills the resource's placeholder with that text.
        Text(
            text = stringResource(id = R.string.language_bottomsheet_title, state.language.value),
            modifier = Modifier.fillMaxWidth(),
            style = ZaltafenTheme.typography.headline2,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The level may be null, meaning nothing is chosen yet. The formatter turns a null item
        // into an empty string through orEmpty rather than failing. The error look comes only from
        // levelEmptyError, which this composable never sets itself.
        DropDownField(
            modifier = Modifier.fillMaxWidth(),
            selectedItem = state.level,
            label = stringResource(id = R.string.language_bottomsheet_level_hint),
            items = state.levels,
            onItemSelected = onLevelSelected,
            itemFormatter = { item ->
                item?.value.orEmpty()
            },
            enabled = !state.isLoading,
            isError = state.levelEmptyError,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.language_bottomsheet_comments_title),
            modifier = Modifier.fillMaxWidth(),
            style = ZaltafenTheme.typography.headline2,
        )
        Text(
            text = stringResource(id = R.string.language_bottomsheet_comments_helper),
            modifier = Modifier.fillMaxWidth(),
            style = ZaltafenTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The shown text is always state.comment, so typed characters appear only after the caller
        // feeds the value from onCommentChange back into the state. The field is limited to 200
        // characters and shows a counter.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.comment,
            onValueChange = onCommentChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Default
            ),
            isEnabled = !state.isLoading,
            hint = stringResource(id = R.string.language_bottomsheet_comments_hint),
            multiline = true,
            maxLength = 200,
            showCounter = true,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A click only calls onAddClick; checking for an empty level is left to whoever handles
        // it.
        IJFilledButton(
            { Text(text = stringResource(id = R.string.language_bottomsheet_add)) },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp),
            enabled = !state.isLoading,
            onClick = onAddClick,
        )
    }
}
