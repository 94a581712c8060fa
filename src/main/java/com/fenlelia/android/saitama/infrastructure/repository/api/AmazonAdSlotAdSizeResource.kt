/*
 * Serializable pair of an ad slot name and its size, both plain strings.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class AmazonAdSlotAdSizeResource(
    val adSlot: String,
    val size: String,
)
