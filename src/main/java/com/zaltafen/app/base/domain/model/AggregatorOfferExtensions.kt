/*
 * Converts an aggregator offer into the list item form used by the offers list.
 */
package com.zaltafen.app.base.domain.model

import com.zaltafen.app.offers.domain.model.OffersListItem

/**
 * Arguments are positional, so reordering either class's fields can silently swap same-typed
 * strings.
 */
fun AggregatorOffer.toAggregatorOfferItem(): OffersListItem.AggregatorOfferItem =
    OffersListItem.AggregatorOfferItem(
        this.company,
        this.date,
        this.description,
        this.id,
        this.location,
        this.salary,
        this.title,
        this.url,
        this.jobBoard,
        this.jobType
    )
