/*
 * Shows a circular, clickable 76dp avatar whose image Coil loads from a URL, with a dashed-outline
 * placeholder until it loads. Avatar builds the image request and, inside the subcompose content
 * lambda, picks either the loaded image or the placeholder slot. AvatarPlaceholder is the default
 * for that slot and can also be used on its own.
 */
package com.zaltafen.base.compose.components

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

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.getDim5
import com.zaltafen.base.compose.modifier.dashedBorder

/**
 * Any painter state other than Success shows the placeholder, so loading, failure and a null
 * imageUrl all show it.
 */
@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    onClick: () -> Unit,
    placeholder: @Composable () -> Unit = { AvatarPlaceholder() }
) {
    val context = LocalContext.current

    // clip comes before clickable so the click ripple is cut to the circle; a size the caller sets
    // in modifier comes first and takes precedence over the 76dp here.
    SubcomposeAsyncImage(
        modifier = modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .size(76.dp),
        contentScale = ContentScale.Crop,
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build(),
        contentDescription = null
    ) {
        // Show the placeholder until the image has loaded successfully
        when (painter.state) {
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
            else -> placeholder()
        }
    }
}

@Composable
fun AvatarPlaceholder(
    modifier: Modifier = Modifier
) {
    // clip runs before background so the dimmed primary fill stays circular; the dashed border
    // uses 3dp dashes and 3dp gaps.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(76.dp)
            .background(ZaltafenTheme.colors.primary.getDim5())
            .dashedBorder(
                width = 1.dp,
                color = ZaltafenTheme.colors.primary,
                shape = CircleShape,
                dashLength = 3f.dp,
                gapLength = 3f.dp
            )
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_avatar_placeholder),
            colorFilter = ColorFilter.tint(ZaltafenTheme.colors.primary),
            contentDescription = null
        )
    }
}
