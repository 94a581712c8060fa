/*
 * Draws a bell icon, filled with a check mark when checked and outlined otherwise, at 24dp and
 * with no content description for accessibility services.
 */
package com.zaltafen.alerts.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.BellCheck
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Bell

@Composable
fun AlertIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    Icon(
        imageVector = if (checked) IjIcons.Filled.BellCheck else IjIcons.Outlined.Bell,
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .then(modifier)
    )
}
