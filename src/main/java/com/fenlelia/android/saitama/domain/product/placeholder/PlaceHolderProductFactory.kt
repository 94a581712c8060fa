/*
 * Satisfies ProductFactory without building real ads: each create method returns a
 * PlaceHolderProduct that keeps only the position ID and a fixed label naming the product kind
 * requested.
 */
package com.fenlelia.android.saitama.domain.product.placeholder

import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AmazonPublisherServicesConfiguration
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerNativeRendererConfiguration
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerSizeCollection
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerTargeting
import com.fenlelia.android.saitama.domain.product.PlaceHolderProduct
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

class PlaceHolderProductFactory : ProductFactory {
    /**
     * Only positionId reaches the result. The ad unit, targeting and renderer configuration are
     * ignored, and the label is "GoogleAdManagerNativeV1".
     */
    override fun createGoogleAdManagerNativeV1Product(
        positionId: PositionId,
        adUnit: String,
        targeting: GoogleAdManagerTargeting,
        rendererConfiguration: GoogleAdManagerNativeRendererConfiguration,
    ): SelfContainedProduct = PlaceHolderProduct(
        positionId,
        "GoogleAdManagerNativeV1"
    )

    /**
     * Sizes, targeting and the optional Amazon configuration are dropped, so passing null for
     * amazon changes nothing. The label is "GoogleAdManagerBannerV1".
     */
    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        adUnit: String,
        sizes: GoogleAdManagerSizeCollection,
        targeting: GoogleAdManagerTargeting,
        amazon: AmazonPublisherServicesConfiguration?,
    ): SelfContainedProduct = PlaceHolderProduct(
        positionId,
        "GoogleAdManagerBannerV1"
    )
}
