/*
 * Placeholder AdSense product that always carries the label GoogleAdSenseV4 and reports its ad
 * unit, style, channel, count and the provider's query as string extra info.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1

internal class PlaceHolderAdsense(
    positionId: PositionId,
    private val productName: String,
    private val adUnitId: String,
    private val styleId: String,
    private val channel: String,
    private val number: Int,
    private val provider: GoogleAdSenseProviderV1
) : PlaceHolderProduct(positionId, "GoogleAdSenseV4") {

    /**
     * Reads query and queryType from the provider on every call, so the map reflects their values
     * at that moment; a null becomes the literal text "(null)".
     */
    override fun extrInfo(): Map<String, String> {
        return mapOf(
            "adUnitId" to adUnitId,
            "styleId" to styleId,
            "number" to number.toString(),
            "channel" to channel,
            "query" to (provider.query ?: "(null)"),
            "queryType" to (provider.queryType ?: "(null)")
        )
    }
}
