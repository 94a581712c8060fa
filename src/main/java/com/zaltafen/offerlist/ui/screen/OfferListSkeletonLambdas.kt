package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField

/**
 * Content of a single placeholder item of [OfferListSkeleton].
 *
 * Layout:
 * - a row with a 48dp rounded square on the left and two stacked bars on the right,
 *   aligned to the top;
 * - a full-width column with three stacked bars of different widths;
 * - a short bar with a small leading padding at the bottom.
 */
internal val offerListSkeletonItemLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // size comes before clip, so the rounding applies to the final 48dp square.
            SkeletonField(
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp))
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The fraction is taken of the width left beside the 48dp square and its 16dp gap,
                // since the enclosing Row gives this Column no width of its own.
                SkeletonField(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth(0.9f)
                )
                SkeletonField(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth(0.4f)
                )
            }
        }
        // fillMaxWidth here makes the fractions of the three bars below relative to the full item
        // width inside the 16dp padding, not to the header column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Three bars below the header row.
            SkeletonField(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth(0.7f)
            )
            // The widths 0.7, 0.4 and 0.6 differ so that the bars read as lines of text of uneven
            // length.
            SkeletonField(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth(0.4f)
            )
            SkeletonField(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth(0.6f)
            )
        }

        // Short bar at the bottom, inset from the start.
        SkeletonField(
            modifier = Modifier
                .height(8.dp)
                .padding(start = 8.dp)
                .fillMaxWidth(0.45f)
        )
    }
}

/**
 * Preview only; it renders OfferListSkeleton with three placeholder items inside a Surface so the
 * bars draw on a themed background.
 */
@Preview
@Composable
private fun offerListSkeletonPreviewSurface() {
    Surface {
        OfferListSkeleton(itemCount = 3)
    }
}
