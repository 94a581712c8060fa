package com.fenlelia.android.saitama.domain.position

import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

/**
 * A position represents the location where an ad can be rendered within a viewport.
 *
 * It is defined by its [id] and may hold some [configuration] arguments.
 *
 * Position embeds an [AdvertisingProduct] which will be required by the SDK in order to serve an ad
 * to this position.
 *
 * In addition to an advertising product, the position offers also its own [StatusListener] callbacks
 * designed to receive a [processed][StatusNotification] and filtered feedback from the product in
 * order to manipulate the position UI, according to its specific rendering.
 *
 * To do so, the position acts as an intermediate [AdvertisingProduct.ProductListener] between the SDK
 * and its [embedded product][AdvertisingProduct], processing its [notifications][AdvertisingProduct.ProductNotification].
 *
 * [StatusNotification]s can be seen as "filtered" [ProductNotification]s from the [embedded product][AdvertisingProduct].
 *
 */
class Position(
    val id: PositionId,
    val configuration: Configuration? = null,
    val product: AdvertisingProduct? = null
) {

    private val notificationChannel = Channel<StatusNotification>()

    /**
     * Only SelfContainedProduct.AdNotification values are forwarded; every other product
     * notification is dropped.
     */
    private val internalProductsListener = object : AdvertisingProduct.ProductListener {

        override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
            if (notification is SelfContainedProduct.AdNotification) {
                processAdNotification(notification)
            }
        }
    }

    /**
     * Listener for this [Position] notifications.
     */
    fun interface StatusListener : SaitamaNotification.Listener<StatusNotification>

    /**
     * [Position] is on way to receive a registered [StatusListener].
     */
    sealed class StatusNotification(open val id: PositionId) : SaitamaNotification {

        /**
         * The [Position] was not able to receive an ad.
         *
         * @property reason Gives more details about the [Position] state from the moment
         * it received its associated ad.
         */
        data class AdNotAvailable(
            override val id: PositionId,
            val reason: Reason
        ) : StatusNotification(id) {

            sealed interface Reason {

                /**
                 * The [AdvertisingProduct] failed to serve an ad to the [PositionId].
                 *
                 * @property error The root [Throwable] exception transmitted by the
                 * [AdvertisingProduct].
                 */
                data class Failed(
                    val error: Throwable
                ) : Reason

                /**
                 * The [AdvertisingProduct] has not been able to serve an ad to the [PositionId].
                 */
                object NoAd : Reason
            }
        }

        /**
         * The [AdvertisingProduct] delivered an ad to the position.
         */
        data class AdReceived(override val id: PositionId) : StatusNotification(id)
    }

    /**
     * Custom configuration a session's ads.
     *
     * @property reservedMinHeight height in dp to reserve in a recycler view item. It avoids
     * the layout to shift if it needs the same height to dispaly the ad. This is used by the SDK
     * and can be tweaked with demanding requirements.
     */
    data class Configuration(
        val reservedMinHeight: Int? = null,
    )

    init {
        /**
         * Subscription happens once at construction and is never removed, so the product keeps a
         * reference to this position.
         */
        product?.subscribe(internalProductsListener)
    }

    private fun processAdNotification(notification: SelfContainedProduct.AdNotification) {
        // AdNotification values are ignored when product is not a SelfContainedProduct, so such
        // positions emit no StatusNotification.
        if (product is SelfContainedProduct) {
            // Exhaustive when: a new AdNotification subtype will not compile until it is handled
            // here.
            when (notification) {

                is SelfContainedProduct.AdNotification.Requested -> {
                    // Nothing to do
                }

                is SelfContainedProduct.AdNotification.Available -> {
                    // Only Available, NotAvailable and Failed reach status listeners; Requested,
                    // Clicked and Displayed are dropped.
                    adReceived()
                }

                is SelfContainedProduct.AdNotification.NotAvailable -> {
                    // An empty response becomes AdNotAvailable with Reason.NoAd, distinguished
                    // from Failed, which carries the error.
                    noAd()
                }

                is SelfContainedProduct.AdNotification.Failed -> {
                    failed(notification.error)
                }

                // Events
                is SelfContainedProduct.AdNotification.Clicked -> {
                    // There's nothing relative to this event to transfer to our users
                }
                is SelfContainedProduct.AdNotification.Displayed -> {
                    // There's nothing relative to this event to transfer to our users
                }
            }
        }
    }

    /**
     * Adds a new [StatusListener] listener to this [Position].
     *
     * @param listener The listener that will receive all [StatusNotification]s of this [Position].
     */
    fun subscribe(listener: StatusListener) {
        // Listeners receive status notifications asynchronously on Dispatchers.Default, not on the
        // thread that produced the product notification.
        notificationChannel.subscribe(listener)
    }

    /**
     * Removes the [StatusListener] associated to this [Position] from this
     * [Position].
     *
     * @param listener The listener that should be removed.
     */
    fun unsubscribe(listener: StatusListener) {
        // Takes effect for later notifications only; a delivery already launched still reaches
        // this listener.
        notificationChannel.unsubscribe(listener)
    }

    private fun adReceived() {
        notify(StatusNotification.AdReceived(id))
    }

    private fun failed(error: Throwable) {
        notify(
            StatusNotification.AdNotAvailable(
                id = id,
                reason = StatusNotification.AdNotAvailable.Reason.Failed(error)
            )
        )
    }

    private fun noAd() {
        notify(
            StatusNotification.AdNotAvailable(
                id = id,
                reason = StatusNotification.AdNotAvailable.Reason.NoAd
            )
        )
    }

    /**
     * Every status notification carries this position's id, so one listener can serve several
     * positions.
     */
    private fun notify(notification: StatusNotification) {
        notificationChannel.notify(notification)
    }
}
