/*
 * Serializable native ad setup naming a custom format and its renderers; an absent programmatic
 * renderer ID decodes as null.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
data class AppNativeAdResource(
    val customFormatId: String,
    val customFormatRendererId: String,
    val programmaticRendererId: String? = null,
)
