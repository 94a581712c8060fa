/*
 * Serializable pairing of an ad slot string with integer sizes.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class AmazonPublisherServices(
    val sizes: List<Int>,
    val adSlot: String,
)
