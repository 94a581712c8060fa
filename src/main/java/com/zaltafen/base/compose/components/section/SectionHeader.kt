/*
 * Builds section headers for Compose as a full-width row that accessibility services treat as one
 * merged heading. The title and an optional action share the top line, an optional dimmed caption
 * subtitle sits below them, and an optional trailing slot ends the row. A second overload turns a
 * sealed suffix value into the action slot as a small text button. The remaining composables are
 * small pieces that fit those slots: an info icon button, an icon text action, and plain title and
 * subtitle texts. Colors, typography and dims all come from ZaltafenTheme, supplied as composition
 * locals around each slot.
 */
package com.zaltafen.base.compose.components.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Info
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

/**
 * Section header used as a heading.
 * May include other subcomponents, such as info-link, actions, etc.
 *
 * @param title Headline text
 * @param subtitle Optional subtitle
 * @param action Optional action (link, text-button, etc.)
 * @param trailing Optional slot to trailing content
 * @param size One of the predefined [IJSectionHeaderDefaults.Size]
 */
@Composable
public fun IJSectionHeader(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    size: IJSectionHeaderDefaults.Size = IJSectionHeaderDefaults.Size.Small,
) {

    // The order of modifiers matters here. The semantics and the 40dp minimum height come before
    // the caller's modifier, and the padding comes after it. A background or border the caller
    // passes therefore covers the 24dp by 12dp padding rather than sitting inside it.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                heading()
            }
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .then(modifier)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the text column take all width the trailing slot leaves over, so
        // trailing content is pushed to the end edge.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the title gets the size-dependent style from asTitleStyle and the onSurface
                // color. The action sits outside these providers, so it keeps its own styling.
                ProvideTextStyle(size.asTitleStyle()) {
                    CompositionLocalProvider(
                        LocalContentColor provides ZaltafenTheme.colors.onSurface,
                    ) {
                        title()
                    }
                }
                // A null action is left out, and Arrangement.spacedBy adds the 4dp gap only
                // between children that are present.
                if (null != action) {
                    action()
                }
            }
            if (null != subtitle) {
                ProvideTextStyle(ZaltafenTheme.typography.caption) {
                    Box(
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {},
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The subtitle uses the caption style and onSurface at alpha dim1, so it
                        // reads weaker than the title above it.
                        CompositionLocalProvider(
                            LocalContentColor provides ZaltafenTheme.colors.onSurface,
                            LocalContentAlpha provides ZaltafenTheme.dims.dim1,
                        ) {
                            subtitle()
                        }
                    }
                }
            }
        }

        // Trailing content is a direct child of the outer row, 8dp after the weighted column and
        // vertically centered.
        if (null != trailing) {
            trailing()
        }
    }
}

/**
 * A header whose [leading] slot holds the heading, followed by [title] as its suffix.
 */
@Composable
public fun IJSectionHeader(
    title: IJSectionSuffix,
    modifier: Modifier = Modifier,
    leading: @Composable () -> Unit,
) {
    // The leading slot becomes the title and the suffix becomes the action, while subtitle,
    // trailing and size keep their defaults. For an Action suffix the when builds a small
    // IJTextButton from its text and onClick.
    IJSectionHeader(
        title = leading,
        modifier = modifier,
        action = {
            when (title) {
                is IJSectionSuffix.Action -> IJTextButton(
                    text = { Text(title.text) },
                    onClick = title.onClick,
                    size = IjButtonDefaults.ButtonSize.Small,
                )
            }
        },
    )
}

@Composable
public fun IJSectionTitleActionInfo(
    icon: ImageVector = IjIcons.Outlined.Info,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The icon button is laid out at 16dp, while minimumInteractiveComponentSize enlarges its
    // touch target to the Material minimum. The icon is tinted onSurface dimmed by dim2, and a
    // null contentDescription leaves it without a spoken label.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(16.dp)
            .minimumInteractiveComponentSize(),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = ZaltafenTheme.colors.onSurface.dim2,
        )
    }
}

@Composable
public fun IJSectionAction(
    text: String,
    icon: ImageVector,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The semantics block names the button for screen readers. Text "Edit" with a null description
    // is announced as "Edit". The leading icon has a null description, so it is not read
    // separately.
    IJTextButton(
        text = { Text(text) },
        onClick = onClick,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription ?: text
                role = Role.Button
            },
        size = IjButtonDefaults.ButtonSize.Small,
        colors = IjButtonDefaults.Color.Text.primaryColors(),
        leadingIcon = {
            Icon(imageVector = icon, contentDescription = null)
        },
    )
}

/**
 * The text of a section header's title slot.
 */
@Composable
public fun IJSectionTitle(text: String, modifier: Modifier = Modifier) {
    // The plain Text takes its style and color from the locals that IJSectionHeader provides
    // around its title slot.
    Text(text = text, modifier = modifier)
}

/**
 * The text of a section header's subtitle slot.
 */
@Composable
public fun IJSectionSubtitle(text: String, modifier: Modifier = Modifier) {
    // Inside the subtitle slot this Text inherits the caption style and dimmed onSurface color.
    Text(text = text, modifier = modifier)
}

/**
 * What a section header shows after its title.
 */
public sealed interface IJSectionSuffix {
    /** A text action, shown as [IJSectionAction] without icon. */
    public data class Action(val text: String, val onClick: () -> Unit) : IJSectionSuffix
}
