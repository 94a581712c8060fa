/*
 * Shows a placeholder for the recent-search list while it loads. It draws the same section header
 * title, then five skeleton rows spaced 8dp apart. Each row stacks two 12dp bars: one full width
 * and one at 30% width.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.skeleton.SkeletonField

@Composable
fun SearchFormLoadingState(
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The header carries the test tag "recentSearchList" so UI tests can find the section
        // while it is still loading.
        IJSectionHeader(
            title = { Text(text = "Busquedas recientes") },
            modifier = Modifier
                .padding(vertical = 8.dp)
                .testTag("recentSearchList"),
            size = IJSectionHeaderDefaults.Size.Large
        )

        // The count of five placeholder rows is fixed and does not depend on how many searches
        // will arrive.
        repeat(5) {
            RecentSearchSkeleton()
        }
    }
}

@Composable
private fun RecentSearchSkeleton() {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The first bar fills the padded width. The second, with fraction 0.3f, takes 30% of it,
        // giving a shorter second line.
        SkeletonField(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp))

        SkeletonField(modifier = Modifier
            .fillMaxWidth(fraction = 0.3f)
            .height(12.dp))
    }
}
