package com.zaltafen.advertising.saitama.nativead.custom

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Data class that holds the UI model for a Saitama Native Ad
 */
data class CustomNativeAdUIModel(
    val icon: NativeAd.Image?,
    val title: String?,
    val sponsoredBy: String?,
)
