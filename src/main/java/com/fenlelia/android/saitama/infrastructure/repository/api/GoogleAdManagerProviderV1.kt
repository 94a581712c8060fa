/*
 * Models a serializable provider resource whose required targeting map decodes each value through
 * SegmentationValueSerializer, and whose ppid defaults to null.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GoogleAdManagerProviderV1 constructor(
    val targeting: Map<String, @Serializable(with = SegmentationValueSerializer::class) SegmentationValueResource>,
    val ppid: String? = null
) : ProviderResource
