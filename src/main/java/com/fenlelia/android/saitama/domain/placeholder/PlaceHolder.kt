/*
 * Wraps a composable that draws placeholder content for a given product type, banner or native.
 */
package com.fenlelia.android.saitama.domain.placeholder

import androidx.compose.runtime.Composable

data class PlaceHolder(
    val factory: @Composable (ProductType) -> Unit
) {
    enum class ProductType {
        BANNER,
        NATIVE
    }
}
