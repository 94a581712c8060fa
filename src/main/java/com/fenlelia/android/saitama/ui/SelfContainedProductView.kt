/*
 * Shows a product's Android view inside Compose. An empty FrameLayout is created once, and on
 * every update the product builds a view for the ad id, which replaces whatever the frame held.
 */
package com.fenlelia.android.saitama.ui

import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

@Composable
fun SelfContainedProductView(
    saitamaAdId: SaitamaAdId,
    product: SelfContainedProduct,
    modifier: Modifier = Modifier,
) {
    // The factory only logs and creates the frame. Because update clears the frame before adding,
    // the frame never holds more than one product view.
    AndroidView(
        factory = { context ->
            Log.d("Saitama", "factory $saitamaAdId")

            FrameLayout(context)
        },
        update = {
            Log.d("Saitama", "update $saitamaAdId")

            val context = it.context
            val adId = saitamaAdId
            val advertisingView = product.getProductView(adId, context)
            val view = advertisingView.view

            it.removeAllViews()
            it.addView(view)

        },
        modifier = modifier
    )
}
