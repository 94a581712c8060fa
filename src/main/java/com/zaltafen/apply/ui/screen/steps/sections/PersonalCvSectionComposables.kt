/*
 * Holds the composable pieces of the personal CV section: a large header with an optional label, a
 * status visual, two text slots and a trailing expand control. The status visual reads
 * ApplyPersonalCvUiState and picks an image, an icon or a loading indicator. The status and text
 * lambdas need an AnimatedContentScope receiver, so a caller runs them inside AnimatedContent and
 * passes in the current state or string.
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
import com.zaltafen.apply.ui.screen.ApplyPersonalCvUiState
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentIcon
import com.zaltafen.apply.ui.screen.components.ApplyItemComponentLoading
import com.zaltafen.apply.ui.screen.components.ApplyItemTrailingExpandComponent
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.paper
import com.zaltafen.base.compose.icons.ijicons.outlined.upload
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.personalcv.ui.PersonalCvImage

private object PersonalCvSectionComposables {

    /**
     * This is built like the competencies test header; only the title string resource differs.
     */
    val header: @Composable () -> Unit = {
        IJSectionHeader(
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.apply_section_title_personal_cv),
                    )
                    // A 4 dp gap separates the texts, and body1 style with neutral colour sets the
                    // optional label apart from the title.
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
     * Three states are handled. Available is split by its selected flag, the NotAvailable object
     * is matched by equality, and Loading is matched by type.
     */
    val statusContent: @Composable AnimatedContentScope.(personalCV: ApplyPersonalCvUiState) -> Unit = { personalCV ->
        when (personalCV) {
            is ApplyPersonalCvUiState.Available -> {
                // A selected CV renders PersonalCvImage from the CV name. An unselected one falls
                // back to the paper icon with a background container and dimmed tint, the same
                // style the cover letter section shows when no letter is set.
                if (personalCV.selected)
                    PersonalCvImage(personalCV.name)
                else
                    ApplyItemComponentIcon(
                        icon = IjIcons.outlined.paper,
                        containerColor = ZaltafenTheme.colors.background,
                        tint = getDim2(ZaltafenTheme.colors.onSurface)
                    )
            }
            // NotAvailable shows the upload icon in default colours, and Loading shows
            // ApplyItemComponentLoading in place of any icon.
            ApplyPersonalCvUiState.NotAvailable ->
                ApplyItemComponentIcon(
                    icon = IjIcons.outlined.upload,
                )
            is ApplyPersonalCvUiState.Loading ->
                ApplyItemComponentLoading()
        }
    }

    /**
     * primaryText and secondaryText have identical bodies; each shows the given string with
     * default Text styling.
     */
    val primaryText: @Composable AnimatedContentScope.(text: String) -> Unit = { text ->
        Text(text = text)
    }

    val secondaryText: @Composable AnimatedContentScope.(text: String) -> Unit = { text ->
        Text(text = text)
    }

    /**
     * Like the other sections, this passes no arguments and reads no state.
     */
    val trailingExpand: @Composable () -> Unit = {
        ApplyItemTrailingExpandComponent()
    }
}
