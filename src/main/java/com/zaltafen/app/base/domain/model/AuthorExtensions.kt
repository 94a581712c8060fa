/*
 * Maps an author to the company shown on an offer.
 */
package com.zaltafen.app.base.domain.model

import com.zaltafen.app.offers.domain.model.OfferCompany

fun Author.toOfferCompany() = OfferCompany(
    id,
    name,
    logoUrl,
)
