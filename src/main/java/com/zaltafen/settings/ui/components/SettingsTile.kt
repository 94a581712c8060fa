/*
 * Renders one settings row as a full-width list item inside caller-given padding, with a title, an
 * optional subtitle and an optional trailing slot. The action and link variants both delegate here
 * with the button role, and only the trailing slot differs between them.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zaltafen.base.compose.components.list.IjListItemDefaults
import com.zaltafen.base.compose.components.list.IjListItem
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
internal fun SettingsTile(
    title: String,
    paddingValues: PaddingValues,
    role: Role,
    subtitle: String? = null,
    onClick: (() -> Unit)?,
    trailing: @Composable (() -> Unit)? = null,
) {
    // Padding is applied after fillMaxWidth, so it insets the item inside the full row width.
    IjListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        headlineContent = {
            Text(title)
        },
        supportingContent = subtitle?.let {
            {
                // Built only for a non-null subtitle; a null subtitle makes the supporting slot
                // itself null, so no empty Text is laid out.
                Text(it)
            }
        },
        colors = IjListItemDefaults.colors(
            dims = IjListItemDefaults.dims(
                supportingContentDim = ZaltafenTheme.dims.dim1,
            ),
        ),
        onClick = onClick,
        trailingContent = trailing,
        role = role,
    )
}
