/*
 * Optional identifiers for choosing renderers; every field defaults to null.
 */
package com.fenlelia.android.saitama.domain.product

data class RendererConfiguration(
    val programmaticRendererId: String? = null,
    val customFormatId: String? = null,
    val customRendererId: String? = null
)
