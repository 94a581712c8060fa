/*
 * Shows a loading placeholder for the home offer list. It asks OfferListSkeleton for 8 items and
 * passes HomeSectionHeaderSkeleton as its content lambda. The header placeholder stacks two bars
 * 8dp apart: one 24dp tall at half width, and one 8dp tall at 80% width.
 */
package com.zaltafen.home.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField
import com.zaltafen.offerlist.ui.screen.OfferListSkeleton

@Composable
fun HomeOfferListSkeleton() {
    OfferListSkeleton(itemCount = 8) {
        HomeSectionHeaderSkeleton()
    }
}

@Composable
internal fun HomeSectionHeaderSkeleton() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonField(modifier = Modifier
            .fillMaxWidth(.5f)
            .height(24.dp))

        SkeletonField(modifier = Modifier
            .fillMaxWidth(.8f)
            .height(8.dp))
    }
}
