/*
 * Lays out a full-width column with a caption-styled title in the neutral colour above
 * caller-supplied content. The whole column is merged into one accessibility node that is
 * announced as a button.
 */
@file:JvmName("SaitamaContainerKt")

package com.zaltafen.advertising.saitama.nativead

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun SaitamaContainer(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {
            role = Role.Button
        }
        .then(modifier),
    verticalArrangement = Arrangement.spacedBy(
        4.dp,
        Alignment.CenterVertically,
    ),
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = title,
        color = ZaltafenTheme.colors.neutral,
        style = ZaltafenTheme.typography.caption
    )

    content()
}
