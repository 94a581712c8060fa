/*
 * Declares one lookup that fetches an offer by id, with optional search and referer context,
 * returning nullable.
 */
package com.zaltafen.app.offerdetail.datasource.api

import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.SearchId

public interface OfferDetailsApi {
    public fun obtainOffer(offerId: String, searchId: SearchId?, offerReferer: OfferReferer?): Offer?
}
