/*
 * Base for ad products tied to a position. It builds each product's view through
 * DisplayedProductViews, keyed by SaitamaAdId, and sends ProductNotifications to subscribed
 * listeners through one shared Channel. Subclasses supply createView and destroyView. The destroy
 * callback given to ProductView clears the channel before calling destroyView.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ui.DisplayedProductViews
import com.fenlelia.android.saitama.domain.product.ui.ProductView

sealed class AdvertisingProduct(
    val productId: String,
    val positionId: PositionId
) {

    private val notificationChannel: Channel<ProductNotification> = Channel()

    /**
     * The block wraps the subclass's createView result in a ProductView for this id. By default
     * the returned view is detached from its parent so the caller can attach it again.
     */
    fun getProductView(saitamaAdId: SaitamaAdId, context: Context, removeFromParent: Boolean = true) =
        DisplayedProductViews.getOrPut(saitamaAdId) {
            Log.d("Saitama", "Creating view $saitamaAdId")
            ProductView(saitamaAdId, createView(context, saitamaAdId)) { view ->
                Log.d("Saitama", "destroying view $saitamaAdId (${view.javaClass.name})")
                notificationChannel.clear()
                // A failure in destroyView is logged and swallowed, so it never leaves the destroy
                // callback.
                runCatching {
                    destroyView(view)
                }.onFailure {
                    Log.d("Saitama", "failed destroying view $saitamaAdId (${view.javaClass.name})")
                }
            }
        }.apply {
            if (removeFromParent) removeFromParent()
        }

    open fun subscribe(listener: ProductListener) = notificationChannel.subscribe(listener)
    open fun unsubscribe(listener: ProductListener) = notificationChannel.unsubscribe(listener)
    protected fun notify(notification: ProductNotification) = notificationChannel.notify(notification)

    interface ProductListener : SaitamaNotification.Listener<ProductNotification>
    sealed class ProductNotification(
        val product: AdvertisingProduct,
        val page: Int?,
        val timeElapsed: Long
    ) : SaitamaNotification

    /**
     * saitamaAdId may be null, so subclasses must cope with a missing id, as the banner does with
     * ?.page.
     */
    abstract fun createView(context: Context, saitamaAdId: SaitamaAdId? = null): View
    abstract fun destroyView(view: View)
}
