/*
 * Draws the bottom navigation bar: a hairline divider above a row with one item per menu entry,
 * each with an icon, a one-line title and an optional badge. The caller owns the selection. The
 * bar only reads selectedMenuItem to style items and reports taps through itemListener, so an item
 * shows as selected only once the caller passes the new value back in. BottomNavigationIcon wraps
 * each icon according to that entry's BadgeStyle.
 */
package com.zaltafen.navigation.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim5
import com.zaltafen.navigation.ui.model.BadgeStyle
import com.zaltafen.navigation.ui.model.BottomNavMenuItem

/**
 * Because BottomNavMenuItem has values(), the default list holds every constant in declaration
 * order, and that order sets the left-to-right order of items.
 */
@Composable
fun BottomNavigationBar(
    list: List<BottomNavMenuItem> = BottomNavMenuItem.values().toList(),
    selectedMenuItem: BottomNavMenuItem,
    itemListener: (BottomNavMenuItem) -> Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // compositeOver blends the dimmed onSurface onto surface, so the divider gets an opaque
        // color rather than a translucent one over whatever lies beneath.
        Divider(
            color = ZaltafenTheme.colors.onSurface.dim5.compositeOver(ZaltafenTheme.colors.surface),
            thickness = Dp.Hairline
        )

        BottomNavigation(
            backgroundColor = ZaltafenTheme.colors.surface
        ) {
            // Selection and icon tint compare the item field, so two entries sharing one item
            // would both render as selected.
            list.forEach { menuItem ->
                BottomNavigationItem(
                    selected = (selectedMenuItem.item == menuItem.item),
                    onClick = {
                        itemListener.invoke(menuItem)
                    },
                    icon = {
                        BottomNavigationIcon(
                            style = menuItem.badge
                        ) {
                            // With contentDescription null, accessibility relies on the title
                            // text, which alwaysShowLabel keeps visible.
                            Icon(
                                painter = painterResource(id = menuItem.item.icon),
                                contentDescription = null,
                                tint = if (selectedMenuItem.item == menuItem.item) ZaltafenTheme.colors.primaryVariant else ZaltafenTheme.colors.outline
                            )
                        }
                    },
                    label = {
                        Text(
                            text = stringResource(id = menuItem.item.title),
                            fontWeight = if (selectedMenuItem == menuItem) FontWeight.Bold else FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    alwaysShowLabel = true,
                    selectedContentColor = ZaltafenTheme.colors.primaryVariant,
                    unselectedContentColor = ZaltafenTheme.colors.neutral
                )
            }
        }
    }
}

/**
 * Chooses the badge wrapper from the BadgeStyle, and every branch draws the passed-in icon content
 * exactly once.
 */
@Composable
private fun BottomNavigationIcon(
    style: BadgeStyle,
    function: @Composable () -> Unit
) {
    when (style) {
        is BadgeStyle.Empty -> {
            // Empty gives the Badge no content, so it draws as a small dot on the icon.
            BadgedBox(
                badge = {
                    Badge(backgroundColor = ZaltafenTheme.colors.secondary)
                }
            ) {
               function()
            }
        }
        is BadgeStyle.WithNumber -> {
            BadgedBox(
                badge = {
                    Badge(
                        backgroundColor = ZaltafenTheme.colors.secondary
                    ) {
                        // The count is shown as is, so 12 appears as "12". Nothing here caps large
                        // numbers or hides zero.
                        Text(
                            text = style.count.toString(),
                            color = ZaltafenTheme.colors.onSecondary
                        )
                    }
                }
            ) {
                function()
            }
        }
        is BadgeStyle.None -> {
            // None skips BadgedBox entirely and draws the bare icon.
            function()
        }
    }
}
