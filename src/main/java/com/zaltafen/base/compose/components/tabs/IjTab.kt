/*
 * Builds one themed tab: selected content takes the primary color, unselected content takes
 * getDim1 of onSurface, and the label lambda is rendered under the headline2 text style.
 */
package com.zaltafen.base.compose.components.tabs

import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun IjTab(
    selected: Boolean,
    onClick: () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedColor = ZaltafenTheme.colors.primary
    val unselectedColor = getDim1(color = ZaltafenTheme.colors.onSurface)

    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        text = {
            ProvideTextStyle(ZaltafenTheme.typography.headline2) {
                text()
            }
        },
        selectedContentColor = selectedColor,
        unselectedContentColor = unselectedColor
    )
}
