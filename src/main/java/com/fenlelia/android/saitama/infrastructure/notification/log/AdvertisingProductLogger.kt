/*
 * Logs each product notification as one debug line that names the position id, the notification's
 * runtime class name and the product's runtime class name.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct

class AdvertisingProductLogger : AdvertisingProduct.ProductListener {
    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
        Log.d(SaitamaNotificationLogger.TAG, "Product [${notification.product.positionId.value}]: ${notification.javaClass.simpleName}, from [${notification.product.javaClass.simpleName}]")
    }
}
