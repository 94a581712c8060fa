/*
 * Builds section header rows for Compose screens, plus two small controls meant to fill their
 * slots. The header puts an optional title and info slot in a weighted inner row, and an optional
 * action slot at the end. Each slot runs as an extension on the IjSectionLegacyScope object, so
 * callers can place InfoTitleActionLegacy or SectionActionLegacy inside it. The form variant
 * differs only in its default padding, and the object holds no state.
 */
package com.zaltafen.base.compose.section

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle

object IjSectionLegacyScope {

    @Composable
    fun IjSectionLegacyHeader(
        title: String?,
        infoTitleSlot: (@Composable IjSectionLegacyScope.() -> Unit)?,
        actionSlot: (@Composable IjSectionLegacyScope.() -> Unit)?,
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues = IjSectionLegacyDefaults.headerPaddingValues,
    ) {
        // Padding is applied before the caller's modifier, so a background or border passed in is
        // drawn inside the padding, not across it.
        Row(
            modifier = Modifier
                .padding(paddingValues)
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // weight(1f) gives the title group all width the action slot leaves free, which pins
            // the action to the trailing edge.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                title?.also {
                    // A weight with fill = false lets a long title shrink and wrap rather than
                    // push the info slot out of the row, while a short title keeps only its own
                    // width.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = it,
                        color = ZaltafenTheme.colors.onSurface,
                        style = ZaltafenTheme.typography.headline2
                    )
                }
                infoTitleSlot?.also {
                    // This start padding adds to the row's 4.dp spacing, so a title and its info
                    // slot end up 8.dp apart.
                    Box(modifier = Modifier.padding(start = 4.dp)) {
                        // Invoking the slot on the object supplies IjSectionLegacyScope as its
                        // receiver, so the slot can call this object's members without qualifying
                        // them.
                        IjSectionLegacyScope.it()
                    }
                }
            }
            actionSlot?.also {
                Box {
                    IjSectionLegacyScope.it()
                }
            }
        }
    }

    @Composable
    fun IjFormSectionLegacyHeader(
        title: String?,
        infoTitleSlot: (@Composable IjSectionLegacyScope.() -> Unit)?,
        actionSlot: (@Composable IjSectionLegacyScope.() -> Unit)?,
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues = IjFormSectionLegacyDefaults.headerPaddingValues,
    ) {
        // Passes every argument through unchanged, so only the IjFormSectionLegacyDefaults padding
        // default sets it apart.
        IjSectionLegacyHeader(
            title = title,
            infoTitleSlot = infoTitleSlot,
            actionSlot = actionSlot,
            modifier = modifier,
            paddingValues = paddingValues
        )
    }

    @Composable
    fun InfoTitleActionLegacy(onClick: () -> Unit) {
        IconButton(
            modifier = Modifier.size(16.dp),
            onClick = onClick
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_help_circle),
                contentDescription = null,
                tint = ZaltafenTheme.colors.onSurface
            )
        }
    }

    @Composable
    fun SectionActionLegacy(
        text: String,
        @DrawableRes icon: Int = R.drawable.ic_plus,
        onClick: () -> Unit
    ) {
        // The leading drawable, ic_plus unless another is given, is tinted with the theme primary
        // colour whatever its own colours are.
        Chip(
            style = ChipStyle.ActionSecondary,
            label = text,
            leadingIcon = {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ZaltafenTheme.colors.primary)
                )
            },
            onClick = onClick
        )
    }
}
