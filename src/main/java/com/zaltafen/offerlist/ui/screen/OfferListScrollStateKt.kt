/*
 * Creates OfferListScrollState instances held with remember, so each composition keeps one static
 * or lazy instance across recompositions.
 */
@file:JvmName("OfferListScrollStateKt")

package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberOfferListStaticScrollState(): OfferListScrollState {
    return remember { Static() }
}

@Composable
fun rememberOfferListLazyScrollState(state : LazyListState = rememberLazyListState()): OfferListScrollState {
    // remember has no key here, so if a later recomposition passes a different LazyListState it is
    // ignored and the first one stays.
    return remember { Lazy(state) }
}
