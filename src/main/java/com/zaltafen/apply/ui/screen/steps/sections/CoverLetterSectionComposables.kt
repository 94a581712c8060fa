/*
 * Holds the composable pieces of the cover letter section. A title row pairs the section name with
 * a muted optional label, with no section header wrapper around it. The icon and status text
 * lambdas take the nullable ApplyCoverLetter as their state and need an AnimatedContentScope
 * receiver from AnimatedContent. A stateless trailing expand control completes the set.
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
import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentIcon
import com.zaltafen.apply.ui.screen.components.ApplyItemTrailingExpandComponent
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.paper
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2

private object CoverLetterSectionComposables {

    /**
     * Unlike the other sections, this gives only the title row, so the caller supplies any
     * surrounding header.
     */
    val titleContent: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(id = R.string.apply_section_title_coverletter),
            )
            // A 4 dp gap separates the two texts, and the optional label is set apart only by its
            // body1 style and neutral colour.
            Text(
                text = stringResource(id = R.string.apply_section_optional),
                style = ZaltafenTheme.typography.body1,
                color = ZaltafenTheme.colors.neutral,
            )
        }
    }

    /**
     * A non-null letter gets the paper icon with default colours, and null gets the background
     * container with the dimmed onSurface tint.
     */
    val statusIcon: @Composable AnimatedContentScope.(ApplyCoverLetter?) -> Unit = { applyCoverLetter ->
        if (applyCoverLetter != null)
            ApplyItemComponentIcon(icon = IjIcons.outlined.paper)
        else
            ApplyItemComponentIcon(
                icon = IjIcons.outlined.paper,
                containerColor = ZaltafenTheme.colors.background,
                tint = getDim2(ZaltafenTheme.colors.onSurface)
            )
    }

    /**
     * The null check is written the other way round from statusIcon. Null shows the fixed not-used
     * string, while any letter shows its own name unchanged.
     */
    val statusText: @Composable AnimatedContentScope.(ApplyCoverLetter?) -> Unit = { applyCoverLetter ->
        if (applyCoverLetter == null)
            Text(
                text = stringResource(id = R.string.apply_section_coverletter_not_used),
            )
        else
            Text(text = applyCoverLetter.name)
    }

    val trailingExpand: @Composable () -> Unit = {
        ApplyItemTrailingExpandComponent()
    }
}
