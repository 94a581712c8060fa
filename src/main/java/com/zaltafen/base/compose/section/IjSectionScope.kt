/*
 * Lays out a section header row with an optional title, an optional action beside the title and an
 * optional action at the far end, and provides two ready-made pieces to pass in as those actions.
 * Both action slots run with IjSectionScope as receiver, so InfoTitleAction and SectionAction can
 * be called directly inside them. The form header reuses the same layout and changes only the
 * default padding.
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

object IjSectionScope {

    @Composable
    fun IjSectionHeader(
        title: String?,
        titleAction: @Composable (IjSectionScope.() -> Unit)?,
        action: @Composable (IjSectionScope.() -> Unit)?,
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues = IjSectionDefaults.headerPaddingValues,
    ) {
        // The padding from paddingValues comes before the caller's modifier, so a background or
        // border the caller adds is drawn inside that padding.
        Row(
            modifier = Modifier.padding(paddingValues).then(modifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With weight 1f, this inner row takes all the width the trailing action leaves, so
            // the trailing action stays at the end even when there is no title.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                if (title != null) {
                    // With fill = false, a long title can shrink and wrap instead of pushing the
                    // title action out of view, while a short title keeps its natural width.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = title,
                        color = ZaltafenTheme.colors.onSurface,
                        style = ZaltafenTheme.typography.headline2
                    )
                }
                titleAction?.let {
                    // This 4.dp start padding adds to the row's 4.dp spacing, leaving 8.dp between
                    // the title and its action; with no title, only the 4.dp padding remains.
                    Box(
                        modifier = Modifier.padding(start = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        IjSectionScope.it()
                    }
                }
            }
            action?.let {
                Box(contentAlignment = Alignment.TopStart) {
                    IjSectionScope.it()
                }
            }
        }
    }

    @Composable
    fun IjFormSectionHeader(
        title: String?,
        titleAction: @Composable (IjSectionScope.() -> Unit)?,
        action: @Composable (IjSectionScope.() -> Unit)?,
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues = IjFormSectionDefaults.headerPaddingValues
    ) {
        // An explicit paddingValues still overrides the form default.
        IjSectionHeader(title, titleAction, action, modifier, paddingValues)
    }

    @Composable
    fun InfoTitleAction(
        onClick: () -> Unit
    ) {
        // The button is constrained to a 16.dp square, and each click goes straight to onClick.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(16.dp),
            content = {
                // Info icon
            }
        )
    }

    @Composable
    fun SectionAction(
        text: String,
        @DrawableRes icon: Int = R.drawable.ic_plus,
        onClick: () -> Unit
    ) {
        // The icon defaults to R.drawable.ic_plus and is always tinted with the theme's primary
        // color; its contentDescription is null, so only the label text describes the chip.
        Chip(
            label = text,
            style = ChipStyle.ActionSecondary,
            leadingIcon = {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ZaltafenTheme.colors.primary)
                )
            },
            onClick = onClick
        )
    }

}
