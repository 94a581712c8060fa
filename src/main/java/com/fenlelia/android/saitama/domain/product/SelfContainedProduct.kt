/*
 * Base for products that report their own ad lifecycle. Each lifecycle method wraps its page and
 * elapsed milliseconds in the matching AdNotification subtype and hands it to notify from
 * AdvertisingProduct. GoogleAdProductListener drives these calls. Because the class is sealed,
 * every subclass must live in this module and package.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

sealed class SelfContainedProduct(
    id: String,
    positionId: PositionId,
    val trackingData: Map<String, Any?>? = null,
) : AdvertisingProduct(id, positionId) {

    /**
     * Also sealed, so a when over notifications can cover Requested, Available, NotAvailable,
     * Displayed, Clicked and Failed without an else branch; only Failed carries extra data, the
     * error.
     */
    sealed class AdNotification(
        product: SelfContainedProduct,
        page: Int?,
        timeElapsed: Long,
    ) : AdvertisingProduct.ProductNotification(product, page, timeElapsed) {
        class Requested(product: SelfContainedProduct, page: Int?, timeElapsed: Long) :
            AdNotification(product, page, timeElapsed)

        class Available(product: SelfContainedProduct, page: Int?, timeElapsed: Long) :
            AdNotification(product, page, timeElapsed)
        class NotAvailable(product: SelfContainedProduct, page: Int?, timeElapsed: Long) :
            AdNotification(product, page, timeElapsed)
        class Displayed(product: SelfContainedProduct, page: Int?, timeElapsed: Long) :
            AdNotification(product, page, timeElapsed)
        class Clicked(product: SelfContainedProduct, page: Int?, timeElapsed: Long) :
            AdNotification(product, page, timeElapsed)
        class Failed(
            product: SelfContainedProduct,
            val error: Throwable,
            page: Int?,
            timeElapsed: Long,
        ) :
            AdNotification(product, page, timeElapsed)
    }

    /**
     * These methods are open so a subclass can add behaviour, but an override that skips super
     * sends no notification.
     */
    open fun requested(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Requested(this, page, timeElapsed))
    }

    open fun available(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Available(this, page, timeElapsed))
    }

    open fun notAvailable(page: Int?, timeElapsed: Long) {
        notify(AdNotification.NotAvailable(this, page, timeElapsed))
    }

    open fun failed(error: Throwable, page: Int?, timeElapsed: Long) {
        notify(AdNotification.Failed(this, error, page, timeElapsed))
    }

    open fun displayed(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Displayed(this, page, timeElapsed))
    }

    open fun clicked(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Clicked(this, page, timeElapsed))
    }
}
