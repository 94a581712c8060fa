/*
 * Builds a reusable card row for Compose screens, plus small helpers that fill its side slots.
 * ApplyItemComponent places leading, title, caption and trailing slots in one row inside an
 * outlined card, with an optional footer below a divider. It sets the content colour and text
 * style around each slot, so callers can pass plain text or icons. The icon, image and loading
 * helpers each draw a fixed-size ImageContainer sized for the leading slot, and the image helper
 * falls back to the private placeholder. The expand helper draws a bare down arrow for the
 * trailing slot.
 */
package com.zaltafen.apply.ui.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.card.IjOutlinedDefaults
import com.zaltafen.base.compose.components.image.ImageContainer
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowDown
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim2

@Composable
fun ApplyItemComponent(
    leading: @Composable () -> Unit = {},
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    caption: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    containerColor: Color = ZaltafenTheme.colors.surface,
    contentColor: Color = ZaltafenTheme.colors.onSurface,
) {
    // The caller's modifier is not applied to the card but to the inner Row, so it affects only
    // the header row, not the footer. The card background comes only from containerColor.
    IjOutlined(
        modifier = Modifier
            .background(color = containerColor),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leading()
                // weight(1f) gives the text column all width left over after leading and trailing,
                // which pushes trailing to the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the title reads contentColor through LocalContentColor. The caption
                    // instead gets a dimmed contentColor built into its text style.
                    CompositionLocalProvider(LocalContentColor provides contentColor) {
                        ProvideTextStyle(ZaltafenTheme.typography.headline2) {
                            title()
                        }
                    }

                    if (caption != null) {
                        ProvideTextStyle(
                            ZaltafenTheme.typography.caption.copy(
                                color = contentColor.getDim1(),
                            ),
                        ) {
                            caption()
                        }
                    }
                }

                if (trailing != null) {
                    // Trailing content is tinted with the theme's neutral colour whatever
                    // contentColor is passed.
                    CompositionLocalProvider(LocalContentColor provides ZaltafenTheme.colors.neutral) {
                        trailing()
                    }
                }
            }
            // The footer sits outside the padded Row, so it spans the full card width with no
            // padding of its own. Its text colour is dimmed onSurface, so a custom contentColor
            // does not reach it.
            if (footer != null) {
                ProvideTextStyle(
                    ZaltafenTheme.typography.body2.copy(
                        color = ZaltafenTheme.colors.onSurface.getDim1(),
                    ),
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Divider(color = IjOutlinedDefaults.outlineColor)
                        footer()
                    }
                }
            }
        }
    }
}

/**
 * Fills the space it is given, minus 8dp of padding, and centres the content. Setting
 * LocalContentColor lets icons inside pick up the colour without a tint.
 */
@Composable
private fun placeholder(color: Color, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentColor provides color) {
            content()
        }
    }
}

/**
 * A 40dp box with 8dp padding on every side leaves a 24dp area for the icon, centred in the
 * bordered container.
 */
@Composable
fun ApplyItemComponentIcon(
    icon: ImageVector,
    contentDescription: String? = null,
    containerColor: Color = ZaltafenTheme.colors.primary.getDim2(),
    tint: Color = ZaltafenTheme.colors.onPrimary,
) {
    ImageContainer(
        size = 40.dp,
        borderColor = containerColor,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center)
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription, tint = tint)
        }
    }
}

/**
 * The image fills a 48dp square. ContentScale.Crop scales the image to cover that square and cuts
 * off the overflow, and crossfade fades it in once loaded.
 */
@Composable
fun ApplyItemComponentImage(
    url: String?,
    containerColor: Color = ZaltafenTheme.colors.primaryContainer,
    contentColor: Color = ZaltafenTheme.colors.onPrimaryContainer,
    placeholderContent: @Composable () -> Unit = {},
) {
    ImageContainer(
        size = 48.dp,
        borderColor = containerColor,
    ) {
        val modifier = Modifier
            .size(48.dp)
            .align(Alignment.Center)
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        ) {
            // Until the image has loaded successfully, the placeholder is shown instead
            if (painter.state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent()
            } else {
                // Loading and error states both land here, so placeholderContent also covers a
                // failed load.
                placeholder(contentColor, placeholderContent)
            }
        }
    }
}

/**
 * A 44dp box with 12dp padding leaves 20dp for the spinner, drawn with a 2dp round-capped stroke.
 */
@Composable
fun ApplyItemComponentLoading(
    containerColor: Color = ZaltafenTheme.colors.onNeutral,
    color: Color = ZaltafenTheme.colors.secondary,
) {
    ImageContainer(
        size = 44.dp,
        borderColor = containerColor,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.Center)
                .padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                color = color,
                strokeWidth = 2.dp,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}

/**
 * Passes no tint, so the arrow takes LocalContentColor; inside ApplyItemComponent's trailing slot
 * that is the neutral colour. The null description marks it as decorative.
 */
@Composable
fun ApplyItemTrailingExpandComponent() {
    Icon(IjIcons.Outlined.ArrowDown, null)
}
