package com.zaltafen.base.compose.components.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.chip.IjChip
import com.zaltafen.base.compose.components.chip.IjChipDesign
import com.zaltafen.base.compose.components.chip.IjChipSize
import com.zaltafen.base.compose.components.chip.IjChipState
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Close
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * A composable function that represents a suggestion.
 *
 * @param type The type of the suggestion.
 * @param title The title of the suggestion.
 * @param description The description of the suggestion.
 * @param modifier The modifier to be applied to the suggestion.
 * @param chipContent The content of the chip.
 * @param actionContent The content of the action button.
 * @param actionClick The callback to be invoked when the action button is clicked.
 * @param buttonClick The callback to be invoked when the close button is clicked.
 */
@Composable
internal fun Suggestion(
    type: SuggestionType,
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    chipContent: (@Composable () -> Unit)? = null,
    actionContent: @Composable () -> Unit,
    actionClick: () -> Unit,
    buttonClick: (() -> Unit)? = null,
) {
    // The caller's modifier is applied last, after clip, background and the 16.dp padding, so it
    // cannot replace the rounded shape or the tinted background and acts inside the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(brush = type.background(), alpha = ZaltafenTheme.dims.dim5)
            .padding(16.dp)
            .then(modifier),
    ) {
        // Provides the type's content color once, so title, description and the close icon share
        // it without each child asking for it.
        CompositionLocalProvider(
            LocalContentColor provides type.contentColor(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1 makes the text column take all width left after the close button, so
                // long titles wrap instead of pushing the button off screen.
                Column(modifier = Modifier.weight(fill = true, weight = 1f)) {
                    // ProvideTextStyle lets plain Text slots pick up headline2 here and caption
                    // below without the caller setting a style.
                    ProvideTextStyle(value = ZaltafenTheme.typography.headline2) {
                        title()
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    ProvideTextStyle(value = ZaltafenTheme.typography.caption) {
                        description()
                    }
                }
                // The close button exists only when buttonClick is non-null; with null the text
                // column takes the full row width.
                buttonClick?.let {
                    // The icon reads LocalContentColor.current here, inside the provider, so it
                    // matches the type's content color rather than the default.
                    IJTextIconButton(
                        icon = IjIcons.Outlined.Close,
                        colors = IjButtonDefaults.Color.Text.primaryColors(
                            contentColor = LocalContentColor.current,
                        ),
                        size = IjButtonDefaults.ButtonSize.Small,
                        onClick = { it() },
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The chip is always shown, even when chipContent is null; only its leading content is
            // optional.
            IjChip(
                modifier = Modifier.fillMaxWidth(),
                size = IjChipSize.Medium,
                intent = type.chipIntent(),
                design = IjChipDesign.Dashed,
                state = IjChipState.Default,
                leading = chipContent,
                onClick = actionClick,
                content = actionContent,
            )
        }
    }
}
