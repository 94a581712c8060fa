/*
 * Shared base for AdSense search ad products, which differ by Version, whose id becomes the
 * product id, and by the advanced options they pass. Tracking data is computed once at
 * construction through GoogleAdsenseTrackingData. createView builds a SearchAdView with the search
 * size and attaches a GoogleAdProductListener. It then loads a DynamicHeightSearchAdRequest built
 * from the constructor values and reports the request to the listener.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.view.View
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView

abstract class GoogleAdSenseBaseProduct(
    version: Version,
    positionId: PositionId,
    val adUnitId: String,
    val styleId: String,
    val channel: String,
    val numberOfAds: Int,
    val query: String?,
    queryType: String?,
    val advancedOptionValues: Map<String, String> = emptyMap(),
    trackingData: Map<String, Any?>?
) : SelfContainedProduct(
    id = version.id,
    positionId = positionId,
    trackingData = GoogleAdsenseTrackingData.createTrackingData(
        queryType = queryType,
        query = query,
        trackingData = trackingData
    )
) {
    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        val adSenseAdView = SearchAdView(context)
            .apply {
                adUnitId = this@GoogleAdSenseBaseProduct.adUnitId
                adSize = AdSize.SEARCH
            }

        val listener = GoogleAdProductListener(adSenseAdView, this, saitamaAdId?.page)
        adSenseAdView.adListener = listener

        adSenseAdView.loadAd(toDynamicHeightSearchAdRequest())
        listener.onAdRequested()

        return adSenseAdView
    }

    /**
     * Views that are not a SearchAdView are ignored.
     */
    override fun destroyView(view: View) {
        if (view is SearchAdView) {
            view.destroy()
        }
    }

    private fun toDynamicHeightSearchAdRequest() =
        DynamicHeightSearchAdRequest
            .Builder()
            .setStyleId(styleId)
            .setNumber(numberOfAds)
            .setChannel(channel)
            .apply {
                // A null, empty or whitespace-only query is left off the request, while tracking
                // still reports a blank query as given and turns only null into "undefined".
                if (!query.isNullOrBlank()) {
                    setQuery(query)
                }
            }
            .apply {
                // Each option is passed as a string; the V4 product, for instance, sends its
                // carousel flag as "true" or "false".
                advancedOptionValues.entries
                    .forEach { entry -> setAdvancedOptionValue(entry.key, entry.value) }
            }
            .build()

    @Suppress("ClassName")
    enum class Version(val id: String) {
        V1("googleAdSense-v1"),
        V3("googleAdSense-v3"),
        V4("googleAdSense-v4")
    }
}
