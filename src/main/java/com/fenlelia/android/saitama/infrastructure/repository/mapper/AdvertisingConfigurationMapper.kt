/*
 * Builds an AdvertisingConfiguration from a page resource, either already decoded or first parsed
 * from a JSON string. mapFromJson decodes and hands off to mapFromResource, which copies the page
 * fields and turns each ad entry into a Position keyed by its id. Each position's product resource
 * is sent by type to a banner or a native builder. Both builders take their targeting from the
 * page's first Google Ad Manager provider. The two listeners given to the constructor are passed
 * into every configuration this instance builds.
 */
package com.fenlelia.android.saitama.infrastructure.repository.mapper

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.AmazonPublisherServicesAdSlotSize
import com.fenlelia.android.saitama.domain.product.AmazonPublisherServicesConfiguration
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerNativeRendererConfiguration
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerSizeCollection
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerTargeting
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct
import com.fenlelia.android.saitama.domain.product.Size
import com.fenlelia.android.saitama.infrastructure.repository.api.DisplayAdvertisedPageResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaAdProductResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaAdProviderResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaAdResource
import kotlinx.serialization.json.Json

/**
 * One instance can build many configurations, and all of them share the same listener objects,
 * JSON settings and product factory.
 */
internal class AdvertisingConfigurationMapper(
    private val positionStatusListener: Position.StatusListener,
    private val productListener: AdvertisingProduct.ProductListener,
    private val jsonMapper: Json,
    private val productFactory: ProductFactory,
) {

    /**
     * The page fields pass through unchanged; only the ad list is transformed, by mapPositions.
     */
    fun mapFromResource(resource: DisplayAdvertisedPageResource): AdvertisingConfiguration {
        return AdvertisingConfiguration(
            resource.id,
            resource.pageType,
            resource.section,
            resource.vertical,
            resource.layout,
            mapPositions(resource),
            positionStatusListener,
            productListener
        )
    }

    fun mapFromJson(json: String): AdvertisingConfiguration {
        // If the text is malformed or does not fit the resource shape, kotlinx.serialization
        // throws here and no mapping is attempted.
        val resource = jsonMapper.decodeFromString<DisplayAdvertisedPageResource>(json)
        return mapFromResource(resource)
    }

    private fun mapPositions(resource: DisplayAdvertisedPageResource): Map<PositionId, Position> {
        // associateBy keeps the last entry when two ads share an id, so with ids [a, b, a] the map
        // has two keys and a maps to the third ad's Position. Each ad is still mapped once,
        // including the ones that get overwritten.
        return resource.saitamaAds
            .associateBy(
                { PositionId(it.id) },
                { mapPosition(positionResource = it, configurationResource = resource) }
            )
    }

    private fun mapPosition(
        positionResource: SaitamaAdResource,
        configurationResource: DisplayAdvertisedPageResource
    ): Position {
        val id = PositionId(positionResource.id)
        // Only the reserved minimum height goes into the position configuration; everything else
        // about the ad is described by its product.
        val configuration = Position.Configuration(positionResource.reservedMinHeight)
        val product = mapProduct(
            positionId = id,
            productResource = positionResource.product,
            configurationResource = configurationResource
        )
        return Position(id, configuration, product)
    }

    private fun mapProduct(
        positionId: PositionId,
        productResource: SaitamaAdProductResource,
        configurationResource: DisplayAdvertisedPageResource
    ): AdvertisingProduct {
        // This when has no else branch, so adding another product resource subtype stops
        // compilation until a branch is added here.
        return when (productResource) {
            is SaitamaAdProductResource.GoogleAdManagerAppBannerV1ProductResource ->
                mapGoogleAdManagerAppBannerV1Product(
                    positionId = positionId,
                    productResource = productResource,
                    configurationResource = configurationResource
                )
            is SaitamaAdProductResource.GoogleAdManagerAppNativeV1ProductResource ->
                mapGoogleAdManagerAppNativeV1Product(
                    positionId = positionId,
                    productResource = productResource,
                    configurationResource = configurationResource
                )
        }
    }

    private fun mapGoogleAdManagerAppBannerV1Product(
        positionId: PositionId,
        productResource: SaitamaAdProductResource.GoogleAdManagerAppBannerV1ProductResource,
        configurationResource: DisplayAdvertisedPageResource
    ): SelfContainedProduct {
        // Only the first Google Ad Manager provider is used and any others are ignored. If the
        // page has none, InvalidProductException is thrown, and the whole configuration fails to
        // build rather than just this position.
        val providerResource = configurationResource.providers
            .filterIsInstance<SaitamaAdProviderResource.GoogleAdManagerV1ProviderResource>()
            .firstOrNull() ?: throw InvalidProductException()

        // Each raw size value is wrapped in a Size, keeping the original order. The targeting
        // comes from the page-level provider, not from this ad.
        return productFactory.createGoogleAdManagerBannerV1Product(
            positionId = positionId,
            adUnit = productResource.adUnit,
            sizes = GoogleAdManagerSizeCollection(productResource.sizes.map { Size(it) }),
            targeting = GoogleAdManagerTargeting(providerResource.targeting),
            amazon = productResource.amazon?.let {
                // Slot sizes that fromAdSlotSize cannot convert come back as null and are dropped.
                // If none convert, the configuration holds an empty list, while an ad with no
                // amazon section passes null instead.
                AmazonPublisherServicesConfiguration(
                    adSlotSizes = it.sizes.mapNotNull { sizeResource ->
                        AmazonPublisherServicesAdSlotSize.fromAdSlotSize(
                            adSlot = sizeResource.adSlot,
                            size = sizeResource.size
                        )
                    }
                )
            }
        )
    }

    private fun mapGoogleAdManagerAppNativeV1Product(
        positionId: PositionId,
        productResource: SaitamaAdProductResource.GoogleAdManagerAppNativeV1ProductResource,
        configurationResource: DisplayAdvertisedPageResource
    ): SelfContainedProduct {
        // This is the same provider lookup as for banners, so a page without a Google Ad Manager
        // provider fails here in the same way.
        val providerResource = configurationResource.providers
            .filterIsInstance<SaitamaAdProviderResource.GoogleAdManagerV1ProviderResource>()
            .firstOrNull() ?: throw InvalidProductException()

        // Native products get no size collection; what they carry instead is the three renderer
        // ids copied from the ad's native section.
        return productFactory.createGoogleAdManagerNativeV1Product(
            positionId = positionId,
            adUnit = productResource.adUnit,
            targeting = GoogleAdManagerTargeting(providerResource.targeting),
            rendererConfiguration = GoogleAdManagerNativeRendererConfiguration(
                customFormatId = productResource.native.customFormatId,
                customRendererId = productResource.native.customFormatRendererId,
                programmaticRendererId = productResource.native.programmaticRendererId
            )
        )
    }

    /**
     * Because it is an IllegalArgumentException, callers can catch it under that type without
     * seeing this private class.
     */
    private class InvalidProductException :
        IllegalArgumentException("Invalid product")
}
