/*
 * Draws the search-preferences top bar, with a title from string resources and one text action
 * whose click calls onSave; nothing is saved here itself.
 */
package com.zaltafen.search.preferences.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.search.preferences.ui.R

@Composable
fun EditSearchPreferencesTopBar(onSave: () -> Unit) {
    ZaltafenTopBar(
        actions = { textAction(text = { Text(stringResource(R.string.search_preferences_topbar_save_action)) }, onClick = onSave) },
    ) { Text(stringResource(R.string.search_preferences_topbar_label)) }
}
