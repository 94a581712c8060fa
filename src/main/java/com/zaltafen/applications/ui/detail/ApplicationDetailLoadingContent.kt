/*
 * Draws a placeholder layout for the application detail screen while its data loads: a header with
 * a square icon placeholder beside a three-line paragraph and a short field, then three timeline
 * entries. Each timeline entry picks its own width and line count from a seed it remembers, so
 * entries can differ from one another but keep their shape when recomposed. The test tag lets UI
 * tests find the skeleton.
 */
package com.zaltafen.applications.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField
import com.zaltafen.base.compose.components.skeleton.SkeletonParagraph

import kotlin.random.Random

@Composable
internal fun ApplicationDetailLoadingContent() {
    // The 64dp end padding, wider than the 16dp start, keeps the placeholders back from the right
    // edge.
    Column(
        modifier = Modifier
            .testTag("applicationsDetailSkeleton")
            .fillMaxWidth()
            .padding(
                PaddingValues(
                    start = 16.dp,
                    top = 24.dp,
                    end = 64.dp,
                    bottom = 24.dp,
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row spacing puts 16dp between the 48dp icon placeholder and the text column.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            SkeletonField(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonParagraph(
                    lines = 3,
                    lineHeight = 12.dp,
                    lastLineWidth = 120.dp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                SkeletonField(
                    modifier = Modifier
                        .height(12.dp)
                        .width(180.dp),
                )
                // This spacer sits inside the row, adding 16dp under the header text before the
                // 24dp gap that follows the row.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each call remembers its own seed, so the three entries can differ in width and line
            // count.
            repeat(3) {
                ApplicationDetailTimelineSkeletonItem()
            }
        }
    }
}

@Composable
internal fun ApplicationDetailTimelineSkeletonItem() {
    Column(
        modifier = Modifier.padding(
            start = 48.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Seed is remembered so the randomized skeleton shape stays stable across recompositions
        val skeletonSeed = remember { Random.Default.nextInt() }
        // The width is the first nextInt of a generator built from the seed, between 90 and 159 dp
        // because until is exclusive; if that draw is 130, the field is 130dp wide.
        SkeletonField(
            modifier = Modifier
                .height(32.dp)
                .width(Random(skeletonSeed).nextInt(from = 90, until = 160).dp),
            shape = RoundedCornerShape(8.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonField(
            modifier = Modifier
                .height(12.dp)
                .width(56.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A new Random(skeletonSeed) is built here and again below, so lineCount and the flag are
        // each the first draw of a generator seeded like the width's, not later draws of one
        // sequence; lineCount is 1, 2 or 3.
        val lineCount = Random(skeletonSeed).nextInt(from = 1, until = 4)
        val shouldMakeLastLineShorter = Random(skeletonSeed).nextBoolean()

        // With one line, or a false flag, lastLineWidth is null; lineCount 3 with the flag true
        // gives a 120dp final line.
        SkeletonParagraph(
            lines = lineCount,
            lineHeight = 12.dp,
            lastLineWidth = if (lineCount > 1 && shouldMakeLastLineShorter) 120.dp else null,
        )
    }
}
