/*
 * Turns a domain offer into an offers-list item, carrying optional search context.
 */
package com.zaltafen.app.base.domain.model

import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.SearchId

/**
 * The id parameter shadows the offer's id, so this.id is the offer's own id and the last argument
 * is the search id; a null priority becomes false.
 */
fun Offer.toOfferItem(referer: OfferReferer? = null, id: SearchId? = null) = OffersListItem.OfferItem(
    this.id,
    title,
    author.toOfferCompany(),
    city,
    updated,
    isRead,
    isApplied,
    isBoldUpselling,
    isExecutive,
    isUrgentUpselling,
    isFavorite,
    priority == true,
    journey,
    contractType,
    applications,
    province,
    salaryDescription,
    referer,
    id
)
