/*
 * Holds page-level ad settings plus a map of positions, and subscribes the given listeners to each
 * position and its product when built. The "n/a" defaults and no-op listeners allow an empty
 * configuration; clear removes the same listeners, so call it before discarding an instance.
 */
package com.fenlelia.android.saitama.domain.configuration

import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct

data class AdvertisingConfiguration(
    val id: String = "n/a",
    val pageType: String = "n/a",
    val section: String = "n/a",
    val vertical: String = "n/a",
    val layout: String = "n/a",
    private val positions: Map<PositionId, Position> = mapOf(),
    private val positionStatusListener: Position.StatusListener = NoOpStatusListener,
    private val productListener: AdvertisingProduct.ProductListener = NoOpProductListener
) {

    /**
     * This runs for every instance, so a data-class copy() subscribes the listeners a second time.
     */
    init {
        positions.values.forEach { position ->
            position.product?.subscribe(productListener)
            position.subscribe(positionStatusListener)
        }
    }

    val positionIds: Set<PositionId>
        get() = positions.keys

    fun getPosition(positionId: PositionId) =
        positions[positionId]

    /**
     * A position with no product only has its status listener removed.
     */
    fun clear() {
        positions.values.forEach { position ->
            position.product?.unsubscribe(productListener)
            position.unsubscribe(positionStatusListener)
        }
    }
}
