/*
 * Wraps SettingsTile as a row announced with the button role and no trailing content; onClick may
 * be null.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.Role

@Composable
internal fun SettingsTileAction(
    title: String,
    paddingValues: PaddingValues,
    subtitle: String? = null,
    onClick: (() -> Unit)?,
) {
    SettingsTile(
        title = title,
        paddingValues = paddingValues,
        role = Role.Button,
        subtitle = subtitle,
        onClick = onClick,
    )
}
