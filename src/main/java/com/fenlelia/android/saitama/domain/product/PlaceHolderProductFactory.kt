/*
 * Builds placeholder products in place of real ad products. Each Ad Manager method returns a plain
 * PlaceHolderProduct tagged with a fixed type label. The AdSense method returns a
 * PlaceHolderAdsense that carries the AdSense settings and the provider. In every result, only
 * positionId, the label and, for AdSense, those settings and the provider are kept.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerBannerV2
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdManagerNativeV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseProviderV1
import com.fenlelia.android.saitama.infrastructure.repository.api.GoogleAdSenseV4

internal class PlaceHolderProductFactory : ProductFactory {
    /**
     * The label string is the only thing that tells the three Ad Manager placeholders apart, since
     * each returns the same base class.
     */
    override fun createGoogleAdManagerNative(
        positionId: PositionId,
        product: GoogleAdManagerNativeV1,
        rendererConfiguration: RendererConfiguration,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        ppid: String?
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdManagerNativeV1")

    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV1,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        sizes: List<Size>,
        ppid: String?
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdManagerBannerV1")

    override fun createGoogleAdManagerBannerV2Product(
        positionId: PositionId,
        product: GoogleAdManagerBannerV2,
        providerTargeting: Segmentation,
        productTargeting: Segmentation,
        amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration?,
        sizes: List<Size>,
        ppid: String?
    ): SelfContainedProduct = PlaceHolderProduct(positionId, "GoogleAdManagerBannerV2")

    /**
     * number stays an Int here and becomes a string only in extrInfo. The provider object itself
     * is handed over, so its query fields are read later, not at creation.
     */
    override fun createGoogleAdSenseV4Product(
        positionId: PositionId,
        googleAdSenseV4: GoogleAdSenseV4,
        provider: GoogleAdSenseProviderV1,
        trackingData: Map<String, Any>
    ): SelfContainedProduct = PlaceHolderAdsense(
        positionId, "GoogleAdSenseV4", googleAdSenseV4.adUnitId, googleAdSenseV4.styleId,
        googleAdSenseV4.channel, googleAdSenseV4.number, provider
    )
}
