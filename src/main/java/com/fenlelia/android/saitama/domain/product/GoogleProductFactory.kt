/*
 * Builds the two Google Ad Manager product types behind ProductFactory. The native product also
 * receives the shared renderer registry, the custom ad listener and a feature flag, while banner
 * products get their arguments unchanged.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListener
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry

internal class GoogleProductFactory(
    private val saitamaInternalNativeRendererRegistry: SaitamaInternalNativeRendererRegistry,
    private val customAdListener: CustomAdListener,
    private val experimentationProvider: ExperimentationProvider,
) : ProductFactory {

    /**
     * The return type narrows the interface's SelfContainedProduct to the concrete class. The flag
     * is read on each call, so a product keeps the value seen when it was built, and a later
     * change reaches only products created afterwards.
     */
    override fun createGoogleAdManagerNativeV1Product(
        positionId: PositionId,
        adUnit: String,
        targeting: GoogleAdManagerTargeting,
        rendererConfiguration: GoogleAdManagerNativeRendererConfiguration,
    ): GoogleAdManagerNativeV1Product =
        GoogleAdManagerNativeV1Product(
            positionId,
            adUnit,
            targeting,
            rendererConfiguration,
            experimentationProvider.isFeatureEnabled(LibFeatureFlag.SHOW_AD_CHOICES_IN_CUSTOM_FORMAT_NATIVE_FEATURE_FLAG),
            saitamaInternalNativeRendererRegistry,
            customAdListener,
            )

    override fun createGoogleAdManagerBannerV1Product(
        positionId: PositionId,
        adUnit: String,
        sizes: GoogleAdManagerSizeCollection,
        targeting: GoogleAdManagerTargeting,
        amazon: AmazonPublisherServicesConfiguration?,
    ): GoogleAdManagerBannerV1Product =
        GoogleAdManagerBannerV1Product(positionId, adUnit, sizes, targeting, amazon)
}
