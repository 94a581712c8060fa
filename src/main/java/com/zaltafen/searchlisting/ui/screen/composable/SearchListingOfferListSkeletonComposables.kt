/*
 * Holds composable lambdas for the offer list loading skeleton: skeletonContent draws
 * SearchListingOfferListSkeleton, skeletonSurface wraps it in a Surface, and skeletonField draws a
 * single placeholder bar.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField

object SearchListingOfferListSkeletonComposables {

    private val skeletonContent: @Composable () -> Unit = {
        SearchListingOfferListSkeleton()
    }

    private val skeletonSurface: @Composable () -> Unit = {
        Surface {
            skeletonContent()
        }
    }

    /**
     * The bar spans 30% of the available width and is 24 dp tall.
     */
    internal val skeletonField: @Composable () -> Unit = {
        SkeletonField(Modifier.fillMaxWidth(.3f).height(24.dp))
    }

}
