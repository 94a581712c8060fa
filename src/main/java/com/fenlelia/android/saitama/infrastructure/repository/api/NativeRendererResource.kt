/*
 * Serializable holder of three optional renderer and format ids, each null when absent from the
 * decoded input.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class NativeRendererResource(
    val programmaticRendererId: String? = null,
    val customRendererId: String? = null,
    val customFormatId: String? = null,
)
