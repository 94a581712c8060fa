package com.zaltafen.searchform.ui.screen.composable.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.ArrowLeftBig
import com.zaltafen.base.compose.scaffold.TopBarNavigationIcon
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.searchform.ui.R

// Placeholder shown in the empty AI search prompt.
internal val aiSearchPromptPlaceholder: @Composable () -> Unit = {
    Text(
        stringResource(R.string.ai_search_form_prompt_placehooder),
        color = ZaltafenTheme.colors.neutral,
        style = ZaltafenTheme.typography.body1
    )
}

/**
 * Back-arrow navigation icon, pinned to the top of the bar's full height instead of centred
 * vertically.
 */
internal val aiSearchNavigationIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Clipping to a circle keeps the icon's touch ripple round. The content description is
        // empty, so accessibility services get no label for this button.
        TopBarNavigationIcon(
            modifier = Modifier.clip(CircleShape),
            icon = IjIcons.Filled.ArrowLeftBig,
            contentDescription = ""
        )
    }
}

// Info content; the software keyboard is hidden while it is shown.
internal val aiSearchInfo: @Composable () -> Unit = {
    LocalSoftwareKeyboardController.current?.hide()
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses headline2 at full onSurface emphasis, while the description below is
        // dimmed, so the two read as heading and body.
        Text(
            text = stringResource(R.string.ai_search_form_info_title),
            style = ZaltafenTheme.typography.headline2
        )
        // The 16dp spacing between title and description comes from the column's arrangement, so
        // this text carries no padding of its own.
        Text(
            text = stringResource(R.string.ai_search_form_info_description),
            color = ZaltafenTheme.colors.onSurface.dim1,
            style = ZaltafenTheme.typography.caption
        )
    }
}
