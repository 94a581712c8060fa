/*
 * Serializable holder for a product configuration's ad slot sizes, visible only inside this
 * module.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class AmazonPublisherServicesProductConfigurationResource(
    val sizes: List<AmazonAdSlotAdSizeResource>,
)
