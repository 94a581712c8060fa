/*
 * Builds a settings row announced as a button with a Login icon at its end; unlike the action
 * variant, onClick cannot be null.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Login
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.Role

@Composable
internal fun SettingsTileLink(
    title: String,
    subtitle: String? = null,
    paddingValues: PaddingValues,
    onClick: () -> Unit,
) {
    // The icon has a null content description, so accessibility services announce only the title
    // and subtitle.
    SettingsTile(
        title = title,
        paddingValues = paddingValues,
        role = Role.Button,
        subtitle = subtitle,
        onClick = onClick,
        trailing = {
            Icon(
                imageVector = Icons.Outlined.Login,
                contentDescription = null,
            )
        },
    )
}
