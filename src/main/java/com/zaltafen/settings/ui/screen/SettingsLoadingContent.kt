/*
 * Draws the settings loading placeholder. SettingsLoadingContent stacks seven SettingsRowSkeleton
 * rows 28 dp apart in a full-size column padded by 24 dp, and each row stacks three 18 dp skeleton
 * bars 8 dp apart.
 */
package com.zaltafen.settings.ui.screen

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

/**
 * Skeleton placeholder shown while the settings are loading.
 */
@Composable
@Suppress("MagicNumber")
internal fun SettingsLoadingContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The seven rows are written out by hand, so changing the row count means adding or
        // removing calls here.
        SettingsRowSkeleton()
        SettingsRowSkeleton()
        SettingsRowSkeleton()
        SettingsRowSkeleton()
        SettingsRowSkeleton()
        SettingsRowSkeleton()
        SettingsRowSkeleton()
    }
}

@Composable
@Suppress("MagicNumber")
internal fun SettingsRowSkeleton() {
    // The row fills the padded column width, which is the width the bars' fractions are measured
    // against.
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
        // The last bar takes 30 percent of the row width, so each row reads as two full lines
        // followed by a short one.
        SkeletonField(
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth(0.3f),
        )
    }
}
