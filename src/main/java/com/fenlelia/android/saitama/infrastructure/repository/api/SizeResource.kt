/*
 * Marker type for sizes, whose tags SizeResourceSerializer matches against "@type" to choose Named
 * or Dimensional.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = SizeResourceSerializer::class)
internal interface SizeResource {
    companion object {
        const val NAMED = "named"
        const val DIMENSIONAL = "dimensional"
    }
}
