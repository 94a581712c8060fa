package com.zaltafen.base.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.card.IJCard

/**
 * Composable used to display different layers of information.
 * With [IjSectionLegacyContentStyle.WithCard] the content is displayed inside a [IJCard].
 *
 * @param modifier Modifier applied to the section container.
 * @param style Style for the drawing of the section content. It can have a styled container or transparent.
 * @param header Optional header of the section, drawn above the content.
 * @param content Main content of the section.
 */
@Composable
fun IjSectionLegacy(
    modifier: Modifier = Modifier,
    style: IjSectionLegacyContentStyle = IjSectionLegacyContentStyle.WithCard,
    header: (@Composable IjSectionLegacyScope.() -> Unit)?,
    content: @Composable () -> Unit
) {
    // Header and content are laid out in one column with 8dp between them, so a null header leaves
    // only the content and no leading gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header runs in IjSectionLegacyScope, so header slots can use members of that scope;
        // when the header is null, nothing is emitted.
        header?.invoke(IjSectionLegacyScope)
        when (style) {
            IjSectionLegacyContentStyle.WithCard -> {
                // The card fills the width so that every WithCard section has the same width
                // whatever the content measures.
                IJCard(Modifier.fillMaxWidth()) {
                    content()
                }
            }
            // Transparent content is emitted straight into the column, so it keeps its own width
            // and start alignment.
            IjSectionLegacyContentStyle.Transparent -> content()
        }
    }
}

/**
 * A utility version of [IjSectionLegacy] where the header is created using [title], [titleAction] and [action] properties.
 *
 * @param modifier Modifier applied to the section container.
 * @param title Title shown in the header.
 * @param style Style for the drawing of the section content. It can have a styled container or transparent.
 * @param titleAction Optional element shown next to the title.
 * @param action Optional action shown in the header.
 * @param content Main content of the section.
 */
@Composable
fun IjSectionLegacy(
    modifier: Modifier = Modifier,
    title: String,
    style: IjSectionLegacyContentStyle = IjSectionLegacyContentStyle.WithCard,
    titleAction: (@Composable IjSectionLegacyScope.() -> Unit)? = null,
    action: (@Composable IjSectionLegacyScope.() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The header lambda is always non-null here, so this overload always draws a header, even when
    // titleAction and action are null.
    IjSectionLegacy(
        modifier = modifier,
        style = style,
        header = {
            IjSectionLegacyHeader(
                title,
                titleAction,
                action
            )
        },
        content = content
    )
}
