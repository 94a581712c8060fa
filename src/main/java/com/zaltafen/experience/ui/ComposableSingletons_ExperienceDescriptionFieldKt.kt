/*
 * Stores two composable lambdas for the description field: one renders the generate-description
 * info bottom sheet content, the other an outlined info icon.
 */
package com.zaltafen.experience.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3

object ComposableSingletons_ExperienceDescriptionFieldKt {

  @JvmField internal val `lambda-1876517222`: @Composable () -> Unit =
      @Composable { GenerateDescriptionInfoBottomSheetContent() }

  @JvmField
  internal val `lambda$1229650942`: @Composable () -> Unit = @Composable {
    // The tint applies getDim3 to the theme's onSurface color. The null content description leaves
    // the icon unannounced by accessibility services.
    Icon(painterResource(com.zaltafen.base.compose.R.drawable.ic_info_outlined),
        contentDescription = null,
        tint = getDim3(ZaltafenTheme.colors.onSurface))
  }
}
