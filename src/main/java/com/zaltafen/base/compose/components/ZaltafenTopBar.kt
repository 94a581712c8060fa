package com.zaltafen.base.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.ZaltafenTheme

/**
 * [TopAppBar][androidx.compose.material.TopAppBar] predefined with provided internal content colors and
 * paddings.
 *
 * @param modifier Modifier to be applied to the layout of the top app bar
 * @param contentColor The color of the content in this app bar
 * @param containerColor The backgroundColor for the app bar
 * @param elevation The elevation for the app bar
 * @param navigationIcon The navigationIcon displayed at the start of the top app bar.
 * @param actions A scope that collects the actions displayed at the end of the top app bar.
 * @param title The title to be displayed in the top app bar
 */
@Composable
fun ZaltafenTopBar(
    modifier: Modifier = Modifier,
    contentColor: Color = ZaltafenTheme.colors.onSurface,
    containerColor: Color = ZaltafenTheme.colors.surface,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    navigationIcon: @Composable () -> Unit = {},
    actions: ZaltafenTopBarActionsScope.() -> Unit = {},
    title: @Composable () -> Unit
) {
    // Content color and alpha are set explicitly for actions, so icons keep full opacity
    // regardless of the theme's default medium alpha.
    TopAppBar(
        title = {
            Box(
                modifier = Modifier.padding(end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The title3 style is provided around the caller's title, so plain text inherits
                // it while a title setting its own style still overrides it.
                ProvideTextStyle(value = ZaltafenTheme.typography.title3) {
                    title()
                }
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = {
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalContentAlpha provides ContentAlpha.high
            ) {
                // Collect the declared actions, then emit each of them in order
                val scope = ZaltafenTopBarActionsScopeImpl()
                // actions is a plain lambda, not @Composable, so it only registers components into
                // the scope; nothing is drawn until the loop below invokes them inside this
                // composable context.
                scope.actions()
                // Components are emitted in the order they were declared, so the first declared
                // action sits closest to the title and the last one ends up at the bar's end edge.
                for (component in scope.components) {
                    component()
                }
            }
        },
        backgroundColor = containerColor,
        contentColor = contentColor,
        elevation = elevation
    )
}
