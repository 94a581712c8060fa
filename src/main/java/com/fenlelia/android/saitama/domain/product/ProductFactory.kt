/*
 * Declares how callers obtain native and banner Google Ad Manager products, typed only as
 * SelfContainedProduct; GoogleProductFactory is the implementation shown.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

internal interface ProductFactory {

    fun createGoogleAdManagerNativeV1Product(
        positionId: PositionId,
        adUnit: String,
        targeting: GoogleAdManagerTargeting,
        rendererConfiguration: GoogleAdManagerNativeRendererConfiguration,
    ): SelfContainedProduct

    fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        adUnit: String,
        sizes: GoogleAdManagerSizeCollection,
        targeting: GoogleAdManagerTargeting,
        amazon: AmazonPublisherServicesConfiguration?,
    ): SelfContainedProduct
}
