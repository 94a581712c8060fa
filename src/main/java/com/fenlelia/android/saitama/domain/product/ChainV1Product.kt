/*
 * Tries a list of self-contained ad products one at a time inside a single FrameLayout until one
 * reports an ad. An inner listener on every child reacts to its notifications. Available ends the
 * chain with an ad. NotAvailable or Failed moves the shared index on and shows the next product's
 * view. When the index runs past the list, the chain ends without an ad. Each outcome is sent to
 * the chain's own listeners as a ChainStatusNotification.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChainV1Product(
    positionId: PositionId,
    val products: List<AdvertisingProduct>
) : AdvertisingProduct("chain-v1", positionId) {


    /* All Products are SelfContained, the UI is managed by themselves. We hold their container */
    private lateinit var container: FrameLayout
    /**
     * All container changes run in this scope on the main thread, because Android views must be
     * touched there.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * This is the index of the product being tried now, and it only grows. Once it equals
     * products.size, the chain has no products left.
     */
    private val currentProductIndex = AtomicInteger(FIRST_PRODUCT_INDEX)
    /**
     * This is set once the chain reaches either outcome. After that, fillWithNextProduct still
     * clears the container but adds no view.
     */
    private val finished = AtomicBoolean(false)

    /**
     * Which product rendered the ad
     */
    private var renderedProductIndex = -1


    /**
     * We subscribe to each product in products and react to their notifications
     * to advance the chain.
     */
    private val containedProductsListener: ProductListener = object : ProductListener {
        override suspend fun onNotification(productNotification: ProductNotification) {
            when (productNotification) {
                is SelfContainedProduct.AdNotification.Available -> {
                    finishedWithAd()
                }

                is SelfContainedProduct.AdNotification.NotAvailable,
                is SelfContainedProduct.AdNotification.Failed -> {
                    // A failure moves to the next product. For example, with three products,
                    // failures move the index from 0 to 1 to 2, and the third failure makes it 3,
                    // which ends the chain without an ad.
                    checkProductNotLoaded()
                }

                is SelfContainedProduct.AdNotification.Displayed,
                is SelfContainedProduct.AdNotification.Clicked,
                is ChainStatusNotification -> {/* do nothing */
                }

                is SelfContainedProduct.AdNotification.Requested -> {
                    // Only a request made while the index is still 0 counts as the chain starting.
                    if (isFirstProduct()) {
                        started()
                    }
                }
            }
        }
    }

    init {
        // Subscribing here means the chain hears its children before any view is created.
        products.forEach { it.subscribe(containedProductsListener) }
    }

    override fun createView(
        context: Context,
        saitamaAdId: SaitamaAdId?
    ): View {
        // A new container is made on each call. Only the first product gets saitamaAdId, because
        // later fills pass null.
        container = FrameLayout(context)
        try {
            fillWithNextProduct(saitamaAdId)
        } catch (ex: Throwable) {
            Log.d("Saitama",
                "Error creating view in chain ${this.positionId}",
                ex)
            finishedWithoutAd()
        }
        return container
    }

    override fun destroyView(view: View) {
        // A value of -1 means no product reported Available, so there is no child to hand the view
        // to.
        if (renderedProductIndex >= 0) {
            products[renderedProductIndex].destroyView(view)
        }
    }

    private fun fillWithNextProduct(saitamaAdId: SaitamaAdId? = null) {
        mainScope.launch {
            // The container is cleared before the check, so a finished or exhausted chain leaves
            // it empty.
            container.removeAllViews()
            if (!isFinished() && hasMoreProducts()) {
                val nextProductView = products[currentProductIndex.get()].createView(
                    container.context,
                    saitamaAdId
                )
                container.addView(nextProductView)
            }
        }
    }

    override fun subscribe(listener: ProductListener) {
        // Outside listeners also get each child's own notifications directly, besides the chain's
        // status events from super.
        products.forEach { it.subscribe(listener) }
        super.subscribe(listener)
    }

    override fun unsubscribe(listener: ProductListener) {
        products.forEach { it.unsubscribe(listener) }
        super.unsubscribe(listener)
    }

    fun hasMoreProducts(): Boolean {
        return currentProductIndex.get() < products.size
    }

    private fun isFinished() = finished.get()

    private fun started() {
        notify(ChainStatusNotification.Started(this))
    }

    private fun finishedWithAd() {
        finished.set(true)
        // The index is stored so destroyView can reach the product whose view is shown.
        renderedProductIndex = currentProductIndex.get()
        notify(ChainStatusNotification.FinishedWithAd(this))
    }

    private fun finishedWithoutAd() {
        finished.set(true)
        notify(ChainStatusNotification.FinishedWithoutAd(this))
    }

    private fun currentProductNotLoaded() {
        notify(ChainStatusNotification.CurrentProductNotLoaded(this))
        // The index is raised before the bounds check, so the last product's failure takes it to
        // products.size and ends the chain.
        if (currentProductIndex.incrementAndGet() >= products.size) {
            finishedWithoutAd()
        } else {
            fillWithNextProduct()
        }
    }

    private fun checkProductNotLoaded() {
        // If the index has already reached the end, a later failure ends the chain again instead
        // of pushing the index further.
        if (!hasMoreProducts()) {
            finishedWithoutAd()
        } else {
            currentProductNotLoaded()
        }
    }

    private fun isFirstProduct() = currentProductIndex.get() == FIRST_PRODUCT_INDEX

    /**
     * These are the chain's own status events. The inner listener receives them too but ignores
     * them.
     */
    sealed class ChainStatusNotification(product: ChainV1Product) :
        ProductNotification(product, null, 0) {
        class Started(product: ChainV1Product) : ChainStatusNotification(product)
        class CurrentProductNotLoaded(product: ChainV1Product) : ChainStatusNotification(product)
        class FinishedWithAd(product: ChainV1Product) : ChainStatusNotification(product)
        class FinishedWithoutAd(product: ChainV1Product) : ChainStatusNotification(product)
    }


    companion object {
        const val FIRST_PRODUCT_INDEX = 0
    }
}
