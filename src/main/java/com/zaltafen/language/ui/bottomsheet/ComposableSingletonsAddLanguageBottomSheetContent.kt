/*
 * Shows the bottom sheet content in the IDE preview using a Success state. Its chosen level equals
 * the first of three levels, and its comment is non-empty. isLoading defaults to false, so every
 * control draws enabled, and no callbacks are passed.
 */
package com.zaltafen.language.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zaltafen.dictionary.domain.DictionaryItem

@Preview
@Composable
private fun AddLanguageBottomSheetContentPreview() {
    AddLanguageBottomSheetContent(
        state = AddLanguageState.Success(
            language = DictionaryItem(1, null, "Español", 0),
            level = DictionaryItem(1, null, "Alto", 0),
            levels = listOf(
                DictionaryItem(1, null, "Alto", 0),
                DictionaryItem(2, null, "Medio", 1),
                DictionaryItem(3, null, "Bajo", 2)
            ),
            comment = "Potato"
        )
    )
}
