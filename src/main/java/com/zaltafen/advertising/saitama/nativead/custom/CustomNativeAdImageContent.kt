@file:Suppress("ktlint")

package com.zaltafen.advertising.saitama.nativead.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Company

// Shows the loaded image, or a company icon while it is not available.
internal val customNativeAdImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
        else -> Icon(
            modifier = Modifier
                .background(
                    ZaltafenTheme.colors.background,
                    RoundedCornerShape(10.dp)
                )
                .padding(8.dp),
            imageVector = IjIcons.Outlined.Company,
            contentDescription = null,
            tint = ZaltafenTheme.colors.onBackground
        )
    }
}
