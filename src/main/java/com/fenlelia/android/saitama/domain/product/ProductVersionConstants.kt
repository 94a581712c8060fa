/*
 * Fixed identifier strings for each product kind and version, passed as the product id, as
 * PlaceHolderProduct does with PLACEHOLDER_V1_PRODUCT_ID.
 */
package com.fenlelia.android.saitama.domain.product

object ProductVersionConstants {
    const val GOOGLE_AD_MANAGER_NATIVE_V1_PRODUCT_ID = "googleAdManagerNative-v1"
    const val GOOGLE_AD_MANAGER_BANNER_V1_PRODUCT_ID = "googleAdManagerBanner-v1"
    const val GOOGLE_AD_MANAGER_BANNER_V2_PRODUCT_ID = "googleAdManagerBanner-v2"
    const val PLACEHOLDER_V1_PRODUCT_ID = "placeholder-v1"
}
