// Stand-in for Google Mobile Ads v20+ Ad Manager classes (not served by any registry): requests keep their targeting; a load reports "no fill".
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView

class AdManagerAdRequest private constructor(
    val customTargeting: Map<String, List<String>>,
    val publisherProvidedId: String?,
) : AdRequest() {
    class Builder {
        private val targeting = LinkedHashMap<String, List<String>>()
        private var publisherProvidedId: String? = null
        fun addCustomTargeting(key: String, value: String) = apply { targeting[key] = listOf(value) }
        fun addCustomTargeting(key: String, values: List<String>) = apply { targeting[key] = values }
        fun setPublisherProvidedId(id: String) = apply { publisherProvidedId = id }
        fun build() = AdManagerAdRequest(targeting.toMap(), publisherProvidedId)
    }
}

class AdManagerAdView(context: Context) : BaseAdView(context) {
    var adSizes: List<AdSize> = emptyList()
        private set

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes = sizes.toList()
    }

    fun loadAd(request: AdManagerAdRequest) = load()
}
