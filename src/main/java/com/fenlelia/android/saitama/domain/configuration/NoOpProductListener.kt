/*
 * Product listener that ignores every notification; AdvertisingConfiguration uses it as its
 * default.
 */
package com.fenlelia.android.saitama.domain.configuration

import com.fenlelia.android.saitama.domain.product.AdvertisingProduct

internal object NoOpProductListener : AdvertisingProduct.ProductListener {

    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
    }
}
