// Stand-in for Google Mobile Ads v20+ search ads (play-services-ads 19/25 not used): requests keep their parameters; a load reports "no fill".
package com.google.android.gms.ads.search

import android.content.Context
import com.google.android.gms.ads.BaseAdView

class SearchAdView(context: Context) : BaseAdView(context) {
    fun loadAd(request: DynamicHeightSearchAdRequest) = load()
}

class DynamicHeightSearchAdRequest private constructor(val parameters: Map<String, String>) {
    class Builder {
        private val parameters = LinkedHashMap<String, String>()
        fun setStyleId(styleId: String) = apply { parameters["styleId"] = styleId }
        fun setNumber(number: Int) = apply { parameters["number"] = number.toString() }
        fun setChannel(channel: String) = apply { parameters["channel"] = channel }
        fun setQuery(query: String) = apply { parameters["query"] = query }
        fun setAdvancedOptionValue(name: String, value: String) = apply { parameters[name] = value }
        fun build() = DynamicHeightSearchAdRequest(parameters.toMap())
    }
}
