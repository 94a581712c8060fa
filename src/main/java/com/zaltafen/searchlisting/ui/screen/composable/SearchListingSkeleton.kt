/*
 * Draws a placeholder layout of eight identical blocks. Each block holds two full-width skeleton
 * bars and one shorter bar, and the blocks sit inside a padded column.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.skeleton.SkeletonField

@Composable
fun SearchListingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each block is 12+8+12+8+12 = 52dp tall, and the blocks sit 16dp apart, so the eight take
        // 8×52 + 7×16 = 528dp plus 32dp of padding above and below.
        repeat(8) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonField(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth(),
                )

                SkeletonField(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth(),
                )

                // This third bar spans only 30% of the width, which makes each block end on a
                // short line.
                SkeletonField(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth(0.3f),
                )
            }
        }
    }
}
