/*
 * Lays out a titled content block: the title overload builds an IjSectionHeader from the title and
 * actions and delegates to the header-slot overload, which stacks the header over the content,
 * wrapped in a full-width IJCard or left bare by style.
 */
package com.zaltafen.base.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IJCard

@Composable
fun IjSection(
    modifier: Modifier = Modifier,
    title: String,
    style: IjSectionContentStyle = IjSectionContentStyle.WithCard,
    titleAction: @Composable (IjSectionScope.() -> Unit)? = null,
    action: @Composable (IjSectionScope.() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    IjSection(
        modifier = modifier,
        style = style,
        header = {
            IjSectionHeader(title, titleAction, action)
        },
        content = content
    )
}

@Composable
fun IjSection(
    modifier: Modifier = Modifier,
    style: IjSectionContentStyle = IjSectionContentStyle.WithCard,
    header: @Composable (IjSectionScope.() -> Unit)?,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null header emits nothing, so the content is placed alone with no leading gap.
        header?.invoke(IjSectionScope)
        when (style) {
            IjSectionContentStyle.Transparent -> content()
            // The card always fills the width, whatever the caller's modifier, which applies only
            // to the outer Column.
            IjSectionContentStyle.WithCard -> IJCard(modifier = Modifier.fillMaxWidth(), content = content)
        }
    }
}
