/*
 * Draws a small text button with a leading icon, by default the outlined Add icon. The
 * cover-letter section uses it for its Attach action.
 */
package com.zaltafen.apply.ui.screen.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Add

@Composable
fun SectionAddButton(text: String, icon: ImageVector = IjIcons.Outlined.Add, contentDescription: String? = null, onClick: () -> Unit) {
    // contentDescription defaults to null, so screen readers rely on the text label rather than
    // the icon.
    IJTextButton(
        text = { Text(text) },
        size = IjButtonDefaults.ButtonSize.Small,
        onClick = onClick,
        leadingIcon = { Icon(icon, contentDescription) }
    )
}
