/*
 * Composes CustomSaitamaNativeAdItem from a model built with null and two fixed strings, passing
 * an empty trailing lambda.
 */
@file:Suppress("ktlint")

package com.zaltafen.advertising.saitama.nativead.custom

import androidx.compose.runtime.Composable

internal val customNativeAdItemPreviewContent = @Composable {
    CustomSaitamaNativeAdItem(
        CustomNativeAdUIModel(
            null,
            "Placeholder title",
            "Zaltafen"
        )
    ) { }
}
