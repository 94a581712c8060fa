/*
 * Lays out the loading skeleton as a full-size column tagged applicationsListSkeleton, padded
 * 16.dp at the sides and 24.dp at top and bottom.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Skeleton content shown while the application list is loading.
 */
@Composable
internal fun ApplicationListLoadingContent() {
    Column(
        modifier = Modifier
            .testTag("applicationsListSkeleton")
            .fillMaxSize()
            .padding(PaddingValues(horizontal = 16.dp, vertical = 24.dp)),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The skeleton always shows exactly two placeholder cards, however many applications later
        // load. Their 24.dp gap matches the spacing of the empty-state column.
        ApplicationListItemSkeletonCard()
        ApplicationListItemSkeletonCard()
    }
}
