package com.zaltafen.base.compose.topbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.model.TextUiModel
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar

/**
 * The top bar with a back icon and a plain text title.
 */
@Composable
fun IJPlainTextTopAppBar(text: TextUiModel, modifier: Modifier = Modifier) {
    ZaltafenTopBar(modifier = modifier) {
        // Resolved inside composition, so a resource title follows the current locale.
        Text(text = text.asString())
    }
}
