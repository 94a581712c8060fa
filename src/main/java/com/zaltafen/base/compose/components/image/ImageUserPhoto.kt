package com.zaltafen.base.compose.components.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.User
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

/**
 * Base Compose component that shows circle frame with image for user profile.
 *
 * Until the image has loaded successfully, a user icon is shown over [backgroundColor].
 *
 * @param imageUrl name of image or image url from server
 * @param size this is the size of the circle, the image fills in all the circle and it will be clipped
 * @param contentDescription description for screen readers, if null the image has no description
 * @param backgroundColor background color of image
 * @param iconColor tint of the user icon shown while there is no loaded image
 * @param onClick callback on image click, if not null the image becomes button for accessibility and other behaviour
 */
@Composable
fun ImageUserPhoto(
    imageUrl: String?,
    size: Dp,
    contentDescription: String? = null,
    backgroundColor: Color = ZaltafenTheme.colors.background,
    iconColor: Color = ZaltafenTheme.colors.onSurface.dim2,
    onClick: (() -> Unit)? = null
) {
    // The 1dp border is always drawn in the theme background colour, whatever backgroundColor is
    // passed.
    ImageContainer(
        borderColor = ZaltafenTheme.colors.background,
        size = size,
        backgroundColor = backgroundColor
    ) {
        // SubcomposeAsyncImage lets the content slot choose its composable from the painter state
        // at composition time.
        SubcomposeAsyncImage(
            modifier = Modifier
                .size(size)
                .clearAndSetSemantics {
                // The description is set only when one is given, so a null contentDescription
                // leaves the image unlabelled rather than labelled empty.
                contentDescription?.let {
                    this.contentDescription = contentDescription
                }
                // The role reports Button exactly when a click handler exists, matching the
                // clickable being enabled.
                role = onClick?.let { Role.Button } ?: Role.Image
            }
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentScale = ContentScale.Crop,
            contentDescription = null
        ) {
            // Any state other than Success, including Empty, Loading and Error, shows the
            // placeholder icon. A null imageUrl never succeeds, so it keeps the icon.
            if (painter.state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent()
            } else {
                // The Box is given the background itself so the icon's surroundings match the
                // container colour.
                Box(modifier = Modifier.background(backgroundColor), contentAlignment = Alignment.TopStart) {
                    Icon(
                        IjIcons.Outlined.User,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = iconColor
                    )
                }
            }
        }
    }
}
