/*
 * Shows a remote image, loaded by Coil from a possibly null URL, inside an 8 dp rounded container,
 * and shows a centered tinted vector icon until loading succeeds. The container's border takes the
 * background color, so the frame blends into the fill. Accessibility semantics are replaced by a
 * single node whose role and label depend on whether a click handler and description are given.
 */
package com.zaltafen.base.compose.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

@Composable
fun ImageLogo(
    imageUrl: String?,
    placeholder: ImageVector,
    size: Dp,
    contentDescription: String? = null,
    backgroundColor: Color = ZaltafenTheme.colors.background,
    tint: Color = ZaltafenTheme.colors.onSurface.dim2,
    onClick: (() -> Unit)? = null
) {
    ImageContainer(
        size = size,
        borderColor = backgroundColor,
        shape = RoundedCornerShape(8.dp)
    ) {
        // The image's own contentDescription is null because the semantics block supplies the
        // label; clickable stays attached but is disabled when onClick is null.
        SubcomposeAsyncImage(
            modifier = Modifier
                .size(size)
                .clearAndSetSemantics {
                    // Only a non-null onClick makes this announce as a button; otherwise it is an
                    // image.
                    role = if (onClick != null) Role.Button else Role.Image
                    // A null description leaves the node without a label instead of setting an
                    // empty one.
                    contentDescription?.run { this@clearAndSetSemantics.contentDescription = this@run }
                }
                .clickable(
                    enabled = onClick != null,
                    onClick = { onClick?.invoke() }
                ),
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        ) {
            // Every state other than Success, including loading and error, shows the placeholder.
            if (painter.state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent()
            } else {
                Box(
                    modifier = Modifier
                        .size(size)
                        .background(backgroundColor)
                ) {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        imageVector = placeholder,
                        contentDescription = null,
                        tint = tint
                    )
                }
            }
        }
    }
}
