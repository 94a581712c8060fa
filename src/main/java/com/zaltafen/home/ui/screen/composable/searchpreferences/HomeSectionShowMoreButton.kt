/*
 * Draws a full-width, large outlined button labelled with the show-more string resource, and
 * passes each click straight to the caller's onClick.
 */
package com.zaltafen.home.ui.screen.composable.searchpreferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.button.IJOutlineButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.home.ui.R

@Composable
fun HomeSectionShowMoreButton(onClick: () -> Unit) {
    // Size and colors come from IjButtonDefaults, so this button follows the shared button styling
    // rather than local values.
    IJOutlineButton(
        text = { Text(stringResource(R.string.home_search_preferences_sections_show_more)) },
        modifier = Modifier.fillMaxWidth(),
        size = IjButtonDefaults.ButtonSize.Big,
        colors = IjButtonDefaults.Color.Outline.primaryColors(),
        onClick = onClick
    )
}
