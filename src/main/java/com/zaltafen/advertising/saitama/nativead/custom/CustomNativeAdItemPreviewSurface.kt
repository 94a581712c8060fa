/*
 * Wraps the preview content composable in a Material Surface as its only content.
 */
@file:Suppress("ktlint")

package com.zaltafen.advertising.saitama.nativead.custom

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val customNativeAdItemPreviewSurface = @Composable {
    Surface(content = customNativeAdItemPreviewContent)
}
