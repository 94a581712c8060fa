/*
 * Ad provider payloads form a serializable sealed hierarchy, where the JSON class discriminator
 * (the SerialName value) selects the subclass during decoding.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface SaitamaAdProviderResource {

    @Serializable
    @SerialName("google-ad-manager-android-v1")
    data class GoogleAdManagerV1ProviderResource(
        val targeting: Map<String, List<String>>
    ) :
        SaitamaAdProviderResource
}
