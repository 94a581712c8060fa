/*
 * Placeholder layout for the communication center while it loads: a padded full-screen column
 * stacks three identical row skeletons, and each row draws three skeleton bars.
 */
package com.zaltafen.communication.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField

@Composable
internal fun CommunicationCenterSkeleton() {
    // Gives the column 24dp padding on every side and 28dp of space between rows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The skeleton always shows three rows, whatever data is later loaded.
        CommunicationRowSkeleton()
        CommunicationRowSkeleton()
        CommunicationRowSkeleton()
    }
}

@Composable
internal fun CommunicationRowSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonField(
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth(),
        )
        SkeletonField(
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth(),
        )
        // The last bar takes 30% of the row width, so in a 312dp row it is about 94dp wide, like a
        // short final line of text.
        SkeletonField(
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth(0.3f),
        )
    }
}
