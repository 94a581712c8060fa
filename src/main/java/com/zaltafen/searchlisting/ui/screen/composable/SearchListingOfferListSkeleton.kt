/*
 * Renders the shared offer list skeleton with eight items and an empty content lambda.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.runtime.Composable

import com.zaltafen.offerlist.ui.screen.OfferListSkeleton

@Composable
fun SearchListingOfferListSkeleton() {
    OfferListSkeleton(itemCount = 8) { }
}
