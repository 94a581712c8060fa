/*
 * Draws a loading placeholder for the offer list: a padded full-width column with an optional
 * caller-supplied header above a given number of outlined placeholder cards.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IjOutlined

@Composable
fun OfferListSkeleton(
    itemCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    // The caller's modifier is chained after the fixed fill and padding, so it adds to them rather
    // than replacing them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (content != null) content()
        // A zero or negative itemCount draws no cards, leaving only the header if one is given.
        repeat(itemCount) { OfferListItemSkeleton() }
    }
}

@Composable
private fun OfferListItemSkeleton() {
    IjOutlined(content = offerListSkeletonItemLambda)
}
