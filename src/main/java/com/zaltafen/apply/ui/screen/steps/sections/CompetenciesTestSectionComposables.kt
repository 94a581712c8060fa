/*
 * Holds the composable pieces of the competencies test section. A large section header pairs the
 * section title with a muted optional label. An icon and a status text both switch on whether a
 * competencies test is attached, and a trailing expand control takes no state. The icon and text
 * lambdas have an AnimatedContentScope receiver, so a caller has to run them inside an
 * AnimatedContent content block and pass the Boolean target state in.
 */
package com.zaltafen.apply.ui.screen.steps.sections

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentIcon
import com.zaltafen.apply.ui.screen.components.ApplyItemTrailingExpandComponent
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.test
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2

/**
 * The object is private at top level, so these lambdas can be reached only from code in this same
 * file.
 */
private object CompetenciesTestSectionComposables {

    /**
     * No explicit type is given here, so Kotlin infers a parameterless composable lambda, which is
     * the same shape the other sections declare explicitly.
     */
    val header = @Composable {
        IJSectionHeader(
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.apply_section_title_competencies_test),
                    )
                    // The label differs from the title only in its body1 style and neutral colour,
                    // and spacedBy(4.dp) leaves a 4 dp gap between the two.
                    Text(
                        text = stringResource(id = R.string.apply_section_optional),
                        style = ZaltafenTheme.typography.body1,
                        color = ZaltafenTheme.colors.neutral,
                    )
                }
            },
            size = IJSectionHeaderDefaults.Size.Large,
        )
    }

    /**
     * Both branches use the same test icon. True keeps the component's default container and tint,
     * while false sets a background container and a dimmed onSurface tint, so only colour marks
     * that no test is used.
     */
    val statusIcon: @Composable AnimatedContentScope.(hasCompetenciesTest: Boolean) -> Unit = { hasCompetenciesTest ->
        if (hasCompetenciesTest)
            ApplyItemComponentIcon(
                icon = IjIcons.outlined.test,
            )
        else
            ApplyItemComponentIcon(
                icon = IjIcons.outlined.test,
                containerColor = ZaltafenTheme.colors.background,
                tint = getDim2(ZaltafenTheme.colors.onSurface)
            )
    }

    /**
     * Only one of two fixed strings is shown here; nothing from the test itself reaches the text.
     */
    val statusText: @Composable AnimatedContentScope.(hasCompetenciesTest: Boolean) -> Unit = { hasCompetenciesTest ->
        if (hasCompetenciesTest)
            Text(
                text = stringResource(id = R.string.apply_section_competencies_test_used),
            )
        else
            Text(
                text = stringResource(id = R.string.apply_section_competencies_test_not_used),
            )
    }

    /**
     * This delegates entirely to the component's defaults and reads no section state, so it looks
     * the same in every case.
     */
    val trailingExpand: @Composable () -> Unit = {
        ApplyItemTrailingExpandComponent()
    }
}
