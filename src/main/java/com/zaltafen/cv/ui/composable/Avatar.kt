/*
 * Draws a circular, clickable avatar: an 80dp surface-coloured circle holding a 72dp image loaded
 * from avatarUrl. Avatar asks Coil for the image with memory and disk caching turned off, so each
 * request fetches it again. The content lambda checks the painter state and draws the loaded image
 * only on Success; in every other state it draws the placeholder slot. AvatarPlaceholder is the
 * default slot: a tinted icon centred in a dashed-bordered 72dp circle.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
    onClick: () -> Unit,
    placeholder: @Composable () -> Unit = { AvatarPlaceholder(modifier) },
) {
    // The outer box does not use the caller's modifier; that modifier goes to the image and, by
    // default, to the placeholder.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(80.dp)
            .background(ZaltafenTheme.colors.surface),
    ) {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(avatarUrl)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .clickable { onClick() }
                .align(Alignment.Center)
                .size(72.dp),
            contentScale = ContentScale.Crop,
            content = {
                val result = painter.state as? AsyncImagePainter.State.Success
                if (result != null) {
                    SubcomposeAsyncImageContent()
                } else {
                    placeholder()
                }
            },
        )
    }
}

@Composable
fun AvatarPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The 72dp size matches the image slot, so replacing the placeholder with the loaded photo
    // keeps the same footprint inside the 80dp ring.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(72.dp)
            .background(ZaltafenTheme.colors.primaryContainer)
            .dashedBorder(
                width = 1.dp,
                color = ZaltafenTheme.colors.primary,
                shape = CircleShape,
                dashLength = 3.dp,
                gapLength = 3.dp
            ),
    ) {
        // The null description leaves the icon out of accessibility; the tint contrasts it with
        // the container fill.
        Image(
            painterResource(id = R.drawable.ic_avatar_placeholder),
            null,
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(ZaltafenTheme.colors.onPrimaryContainer)
        )
    }
}
