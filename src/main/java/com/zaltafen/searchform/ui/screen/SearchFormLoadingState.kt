/*
 * Renders a placeholder for the recent-searches section while its content loads: a large section
 * header with the recent searches title, then five skeleton rows. SearchFormLoadingState stacks
 * these in a column with an 8 dp gap and calls RecentSearchSkeleton once per row. The skeleton
 * takes no parameters or state, so every row looks the same.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.skeleton.SkeletonField
import com.zaltafen.searchform.ui.R

@Composable
fun SearchFormLoadingState() {
    val verticalSpacer = 8.dp
    val horizontalSpacer = 8.dp
    Column(
        verticalArrangement = Arrangement.spacedBy(verticalSpacer),
        horizontalAlignment = Alignment.Start
    ) {
        // The header keeps the "recentSearchList" test tag while loading and gets 8 dp of padding
        // above and below.
        IJSectionHeader(
            title = { Text(text = stringResource(id = R.string.liquid_searchform_recentSearches_title)) },
            modifier = Modifier
                .padding(vertical = horizontalSpacer)
                .testTag("recentSearchList"),
            size = IJSectionHeaderDefaults.Size.Large
        )
        // The row count is fixed at five and does not depend on any data.
        repeat(5) {
            RecentSearchSkeleton()
        }
    }
}

@Composable
private fun RecentSearchSkeleton() {
    val verticalSpacer = 8.dp
    val horizontalSpacer = 24.dp

    // Each row is inset 24 dp left and right and 8 dp top and bottom, with 8 dp between its two
    // bars.
    Column(
        modifier = Modifier.padding(horizontal = horizontalSpacer, vertical = verticalSpacer),
        verticalArrangement = Arrangement.spacedBy(verticalSpacer),
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonField(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
        )
        // This bar is 30% of the row width, so in a 300 dp row it is 90 dp wide and sits under the
        // full-width bar as a shorter second line.
        SkeletonField(
            Modifier
                .fillMaxWidth(0.3f)
                .height(12.dp)
        )
    }
}
