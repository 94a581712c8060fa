/*
 * Segmentation value holding several strings, chosen when "@type" is "list".
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class StringListValue(val value: List<String>) : SegmentationValueResource
