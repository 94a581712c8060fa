/*
 * Renderer ids for a native custom format; the programmatic renderer id is optional.
 */
package com.fenlelia.android.saitama.domain.product

data class GoogleAdManagerNativeRendererConfiguration(
    val customFormatId: String,
    val customRendererId: String,
    val programmaticRendererId: String?
)
