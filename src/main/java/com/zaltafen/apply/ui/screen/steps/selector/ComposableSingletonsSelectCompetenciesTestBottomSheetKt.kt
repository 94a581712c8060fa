/*
 * Keeps the composable lambdas used around the competencies-test bottom sheet as single stored
 * instances, so callers pass the same function object each time instead of building a new one. Two
 * text lambdas give the used and not-used labels. Two icon lambdas draw the test icon, one in
 * default and one in themed colors. Two private lambdas nest the sheet in a padded box and then a
 * surface for preview.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentIcon
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.test
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

internal object ComposableSingletonsSelectCompetenciesTestBottomSheetKt {
    /**
     * Passes an empty callback, so actions raised by the sheet here have no effect; the box adds
     * 16 dp padding and top-start alignment.
     */
    private val `lambda$-1824090276`: @Composable () -> Unit = {
      Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart, content = {
        SelectCompetenciesTestBottomSheet({ })
      })
    }

    internal val `lambda$-1899861868`: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.apply_section_competencies_test_not_used),
      )
    }

    /**
     * Uses the icon component's default colors, unlike the variant below that sets a background
     * container and dimmed onSurface tint.
     */
    internal val `lambda$-1947065058`: @Composable () -> Unit = {
      ApplyItemComponentIcon(
        icon = IjIcons.Outlined.test,
      )
    }

    // Preview wrapper around the bottom sheet content
    private val `lambda$-2004535776`: @Composable () -> Unit = {
      Surface(content = `lambda$-1824090276`)
    }

    /**
     * Label paired with the used state, counterpart of the not-used label above.
     */
    internal val `lambda$-2117904515`: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.apply_section_competencies_test_used),
      )
    }

    internal val `lambda$2145004149`: @Composable () -> Unit = {
      ApplyItemComponentIcon(
        icon = IjIcons.Outlined.test,
        containerColor = ZaltafenTheme.colors.background,
        tint = ZaltafenTheme.colors.onSurface.dim2,
      )
    }
}
