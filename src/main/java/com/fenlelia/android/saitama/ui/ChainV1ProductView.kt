/*
 * Shows a chain product's Android view inside Compose and hides it once the chain reports it
 * finished without an ad. The factory subscribes a listener to the product and then builds the
 * view. The listener turns chain status notifications into a ChainState, and the update block
 * reads that state to set visibility. Both values are remembered across recompositions.
 */
package com.fenlelia.android.saitama.ui

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.ChainV1Product

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Composable that displays a ChainV1Product.
 *
 * We use [AndroidView] api wrapper and ChainV1Product.subscribe to register for this events.
 */
@Composable
fun ChainV1ProductView(
    saitamaAdId: SaitamaAdId,
    product: ChainV1Product,
    modifier: Modifier = Modifier,
) {
    // The listener writes this value, and update reads it, so a change makes Compose run update
    // again.
    val currentState = remember { mutableStateOf(ChainState.NOT_REQUESTED) }
    // Keeps a later factory run from subscribing a second listener.
    val listenerRegistered = remember { mutableStateOf(false) }

    AndroidView(
        factory = { context ->
            if (listenerRegistered.value.not()) {
                product.subscribe(object : AdvertisingProduct.ProductListener {
                    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
                        // State writes happen on Dispatchers.Main, whatever context the product
                        // calls onNotification from.
                        withContext(Dispatchers.Main) {
                            // Other notification types leave the state unchanged.
                            when (notification) {
                                is ChainV1Product.ChainStatusNotification.FinishedWithAd -> currentState.value = ChainState.LOADED
                                is ChainV1Product.ChainStatusNotification.FinishedWithoutAd -> currentState.value = ChainState.NOT_LOADED_FINISHED
                                else -> Unit
                            }
                        }
                    }
                })
                listenerRegistered.value = true
            }
            product.getProductView(saitamaAdId, context).view
        },
        modifier = modifier,
        update = { updatedView ->
            // Hide the view when the chain finished without an ad
            if (currentState.value == ChainState.NOT_LOADED_FINISHED) {
                // Visibility is only set to GONE here, never back, so once hidden the view stays
                // hidden.
                updatedView.visibility = View.GONE
            }
        }
    )
}
