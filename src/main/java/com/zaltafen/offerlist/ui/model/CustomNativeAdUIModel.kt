/*
 * Holds an optional icon, title and sponsor text for a native ad.
 */
package com.zaltafen.offerlist.ui.model

import android.graphics.drawable.Drawable

data class CustomNativeAdUIModel(
    val icon: Drawable?,
    val title: String?,
    val sponsoredBy: String?,
)
