/*
 * Draws one loading placeholder card by wrapping a fixed content lambda in an IjOutlined card that
 * takes the caller's modifier.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.components.card.IjOutlined

@Composable
internal fun ApplicationListItemSkeletonCard(
    modifier: Modifier = Modifier,
) {
    IjOutlined(modifier = modifier, content = ComposableSingletonsApplicationListItemSkeletonCardKt.lambdaSkeletonCardContent)
}
