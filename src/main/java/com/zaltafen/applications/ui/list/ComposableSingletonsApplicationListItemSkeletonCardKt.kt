/*
 * Composable lambdas that draw a grey placeholder of a list card while real data loads, plus
 * private preview wrappers. The content lambda runs inside a ColumnScope supplied by its caller.
 * It stacks a heading bar, a body row and a footer line, each block 16dp apart.
 */
package com.zaltafen.applications.ui.list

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
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField

internal object ComposableSingletonsApplicationListItemSkeletonCardKt {

    /** Placeholder content of the skeleton card. */
    val lambdaSkeletonCardContent: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            // The heading bar is 32dp tall and half the width, with rounded corners.
            SkeletonField(modifier = Modifier.height(32.dp).fillMaxWidth(0.5f).clip(RoundedCornerShape(8.dp)))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                // Weight 1 gives the text lines all width left after the 48dp square and the 16dp
                // gap.
                Column(Modifier.weight(1.0f), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    SkeletonField(modifier = Modifier.height(12.dp).fillMaxWidth())
                    SkeletonField(modifier = Modifier.height(12.dp).fillMaxWidth())
                    // The last line is 30% wide, like a wrapped paragraph's short final line.
                    SkeletonField(modifier = Modifier.height(12.dp).fillMaxWidth(0.3f))
                }
                // A 48dp square at the top right of the row, with rounded corners.
                SkeletonField(modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)))
            }
            // The footer line is 60% of the card's inner width.
            SkeletonField(modifier = Modifier.height(12.dp).fillMaxWidth(0.6f))
        }
    }

    /** Preview card wrapped in a surface. */
    private val lambdaSkeletonCardPreviewSurface: @Composable () -> Unit = {
        Surface {
            // The property is read when this lambda runs, not when the object initializes, so the
            // later declaration is already set.
            lambdaSkeletonCardPreview.invoke()
        }
    }

    /** Preview card. */
    private val lambdaSkeletonCardPreview: @Composable () -> Unit = {
        ApplicationListItemSkeletonCard()
    }
}
