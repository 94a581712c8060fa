package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

/**
 * A GoogleAdSense product V1, a subtype of [ProductResource].
 */
@Serializable
data class GoogleAdSenseV1(
    val providerId: String? = null,
    val adUnitId: String,
    val styleId: String,
    val number: Int,
    val channel: String
) : ProductResource
