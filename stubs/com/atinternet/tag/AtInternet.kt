// Stand-in for the AT Internet (Xiti) tagging SDK (not served by any registry): tag parameters are kept in memory and nothing is sent.
package com.atinternet.tag

import android.content.Context

class ATTag private constructor(var siteId: String?) {
    var modeHttps = false
    var modeDebug = false

    companion object {
        @JvmStatic
        fun init(context: Context, subdomain: String?, siteId: String?, subsite: String?) = ATTag(siteId)
    }
}

class ATParams {
    @Suppress("EnumEntryName", "ClassName")
    enum class clicType { action, navigation, exitPage }

    val params = LinkedHashMap<String, String?>()

    fun put(key: String, value: String?) {
        params[key] = value
    }

    fun setPage(page: String?) = put("page", page)

    fun setCustomCritera(id: String, value: String?) = put("criterion$id", value)

    fun setVisitorIdentified(numeric: Boolean, visitorId: String?, category: String?) {
        put("visitor", visitorId)
        put("visitorCategory", category)
    }

    fun xt_click(level2: String?, name: String?, type: clicType) {
        put("clickLevel2", level2)
        put("click", name)
        put("clickType", type.name)
    }

    fun xt_ad(
        impression: Boolean, selfPromotion: Boolean, campaign: String?, format: String?, v1: String?,
        v2: String?, v3: String?, v4: String?, v5: String?, v6: String?,
    ) {
        put(if (impression) "adImpression" else "adClick", campaign)
        put("adType", if (selfPromotion) "selfPromotion" else "publisher")
        put("adFormat", listOf(format, v1, v2, v3, v4, v5, v6).joinToString("|") { it.orEmpty() })
    }

    /** No collection server is reachable: the tag is not sent. */
    fun xt_sendTag() {}
}
