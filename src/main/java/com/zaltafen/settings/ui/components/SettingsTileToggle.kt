/*
 * Draws a settings tile that acts as a switch. Tapping anywhere on the tile reports the flipped
 * checked value to the caller.
 */
package com.zaltafen.settings.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.Role

import com.zaltafen.base.compose.toggle.IJSwitch

@Composable
internal fun SettingsTileToggle(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    paddingValues: PaddingValues,
) {
    // Keyed on both inputs so the remembered lambda never sends a stale inverse; for example,
    // checked=true always reports false.
    val onClick = remember(checked, onToggle) { { onToggle(!checked) } }

    SettingsTile(title, paddingValues, Role.Switch, subtitle, onClick) {
        // The whole tile handles the click, so the switch itself is display-only
        IJSwitch(checked = checked, onCheckedChange = null)
    }
}
