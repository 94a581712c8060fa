/*
 * Keeps the composable lambdas for the personal CV bottom sheet as single stored instances that
 * callers reuse. Two lambdas take a RowScope receiver and label the show and delete actions. The
 * others give the not-used label and a paper icon whose theme colors are read at composition.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentIcon
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.paper
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

internal object ComposableSingletonsSelectorPersonalCvBottomSheetKt {
    /**
     * The RowScope receiver means this label can be passed only to a slot that expects row
     * content.
     */
    internal val `lambda$1041478937`: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.apply_section_personal_cv_action_show),
      )
    }

    internal val `lambda$847974978`: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.apply_section_personal_cv_action_delete),
      )
    }

    /**
     * Has no receiver, unlike the action labels above, so it fits a plain composable slot.
     */
    internal val `lambda$529317001`: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.apply_section_personal_cv_not_used),
      )
    }

    /**
     * Theme colors are read inside the lambda, so they are resolved at composition time and follow
     * the current ZaltafenTheme.
     */
    internal val `lambda$-1350209622`: @Composable () -> Unit = {
      ApplyItemComponentIcon(
        icon = IjIcons.Outlined.paper,
        containerColor = ZaltafenTheme.colors.background,
        tint = ZaltafenTheme.colors.onSurface.dim2,
      )
    }
}
