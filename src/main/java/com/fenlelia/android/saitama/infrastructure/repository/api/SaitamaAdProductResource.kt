/*
 * Models ad product payloads as a sealed serializable hierarchy, so kotlinx.serialization decodes
 * each entry into the subtype whose serial name matches its discriminator value.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface SaitamaAdProductResource {

    @Serializable
    @SerialName("google-ad-manager-android-v1.banner-v1")
    data class GoogleAdManagerAppBannerV1ProductResource(
        val adUnit: String,
        val sizes: List<String>,
        val amazon: AmazonPublisherServicesProductConfigurationResource? = null,
    ) : SaitamaAdProductResource

    @Serializable
    @SerialName("google-ad-manager-android-v1.native-v1")
    data class GoogleAdManagerAppNativeV1ProductResource(
        val adUnit: String,
        val native: AppNativeAdResource,
    ) : SaitamaAdProductResource
}
