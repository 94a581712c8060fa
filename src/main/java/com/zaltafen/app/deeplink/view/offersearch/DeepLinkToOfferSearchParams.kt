/*
 * Models the three ways a deep link can start an offer search: a raw query string, a saved search
 * id, or an alert id. All variants are Parcelable.
 */
package com.zaltafen.app.deeplink.view.offersearch

import android.os.Parcelable

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.domain.model.SearchId

import kotlinx.parcelize.Parcelize

sealed class DeepLinkToOfferSearchParams : Parcelable {

    @Parcelize
    data class WithQueryString(val query: String) : DeepLinkToOfferSearchParams()

    /**
     * The search and alert variants carry identical fields, and only the presenter treats them
     * differently.
     */
    @Parcelize
    data class WithSearchId(
        val id: SearchId,
        val referer: OfferReferer?,
        val action: DeepLinkSearchParamsAction? = null,
    ) : DeepLinkToOfferSearchParams()

    @Parcelize
    data class WithAlertId(
        val id: SearchId,
        val referer: OfferReferer?,
        val action: DeepLinkSearchParamsAction? = null,
    ) : DeepLinkToOfferSearchParams()
}
