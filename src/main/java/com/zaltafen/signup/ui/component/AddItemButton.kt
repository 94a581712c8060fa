/*
 * Draws a large text button with a filled Add icon and the given label, framed by a faint primary
 * tint and a dashed primary outline.
 */
package com.zaltafen.signup.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.components.IJButtons
import com.zaltafen.base.compose.modifier.dashedBorder

@Composable
fun AddItemButton(label: String, onClick: () -> Unit) {
    // The background comes before dashedBorder, and both use the same 8dp rounded shape so the
    // tint and the 3dp-dash, 3dp-gap outline line up; the tint is primary at 4% alpha.
    IJButtons.LargeTextButton(
        onClick = onClick,
        modifier = Modifier
            .background(
                color = ZaltafenTheme.colors.primary.copy(alpha = 0.04f),
                shape = RoundedCornerShape(8.dp)
            )
            .dashedBorder(
                width = 1.dp,
                color = ZaltafenTheme.colors.primary,
                shape = RoundedCornerShape(8.dp),
                dashLength = 3.dp,
                gapLength = 3.dp
            ),
        icon = {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        },
        text = label
    )
}
