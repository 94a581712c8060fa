/*
 * Parcelable deep-link parameters for an offer search, built either from a query string or from a
 * search or alert id with an optional referer and action.
 */
package com.zaltafen.search.navigation

import android.os.Parcelable

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.searchlisting.domain.model.SearchId

import kotlinx.parcelize.Parcelize

sealed class DeepLinkToOfferSearchParams : Parcelable {
    @Parcelize
    data class WithQueryString(val query: String) : DeepLinkToOfferSearchParams()

    @Parcelize
    data class WithSearchId(
        val id: SearchId,
        val referer: OfferReferer?,
        val action: DeepLinkSearchParamsAction? = null,
    ) : DeepLinkToOfferSearchParams()

    /**
     * WithAlertId has the same fields as WithSearchId; only the subtype tells them apart.
     */
    @Parcelize
    data class WithAlertId(
        val id: SearchId,
        val referer: OfferReferer?,
        val action: DeepLinkSearchParamsAction? = null,
    ) : DeepLinkToOfferSearchParams()
}
