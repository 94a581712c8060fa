/*
 * Shows the two ways to change the avatar, taking a photo or picking from the gallery, as a
 * vertical list of tappable rows. The public composable passes a label, a drawable and a callback
 * to a private row builder. Each row tints its icon and its label with the same color, which
 * defaults to the theme's primary color. No state is kept here, so the caller decides what each
 * tap does.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.cv.ui.R

/**
 * Rows stack from the top in call order, with the camera row first, and the 16dp bottom padding
 * leaves space below the last row.
 */
@Composable
fun ChangeAvatarBottomSheet(
    takePhoto: () -> Unit,
    pickFromGallery: () -> Unit
) = Column(
    modifier = Modifier.padding(bottom = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    ChangeAvatarBottomSheetRow(
        text = stringResource(R.string.cv_change_avatar_take_picture),
        icon = com.zaltafen.base.ui.R.drawable.ic_camera,
        onClick = takePhoto
    )
    // This icon comes from a different resource module than the camera icon, so each is referenced
    // by its full package path.
    ChangeAvatarBottomSheetRow(
        text = stringResource(R.string.cv_change_avatar_gallery),
        icon = com.zaltafen.base.compose.R.drawable.ic_picture_outline,
        onClick = pickFromGallery
    )
}

/**
 * Because clickable comes before padding in the modifier chain, the touch area also covers the
 * 32dp and 16dp padding around the icon and label.
 */
@Composable
private fun ChangeAvatarBottomSheetRow(
    text: String,
    @DrawableRes
    icon: Int,
    onClick: () -> Unit,
    color: Color = ZaltafenTheme.colors.primary
) = Row(
    modifier = Modifier
        .clickable { onClick() }
        .fillMaxWidth()
        .padding(horizontal = 32.dp, vertical = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp)
) {
    // The null content description makes the icon decorative, so the label next to it carries the
    // meaning.
    Icon(
        painter = painterResource(id = icon),
        tint = color,
        contentDescription = null
    )
    Text(
        text = text,
        color = color,
        style = ZaltafenTheme.typography.headline2
    )
}
