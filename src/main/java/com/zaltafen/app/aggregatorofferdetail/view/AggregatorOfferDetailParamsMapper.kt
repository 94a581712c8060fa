/*
 * Turns an aggregator list item into detail-screen arguments by building a preview model inside
 * viewMapper. Only the date is transformed, into a display string by the publication date
 * formatter; every other field is copied unchanged, and nullable ones stay null.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.offerlist.domain.OffersListItem

class AggregatorOfferDetailParamsMapper(
    private val publicationDateFormatter: PublicationDateFormatter
) {
    /**
     * The returned params take their aggregatorOfferId from offer.id through the preview model, so
     * the list item and the detail screen refer to the same offer.
     */
    suspend fun toDetailParams(offer: OffersListItem.AggregatorOfferItem) = viewMapper {
        AggregatorOfferDetailParams.WithUiModel(
            AggregatorOfferDetailPreviewUiModel(
                company = offer.company,
                date = publicationDateFormatter.formatAbsolute(offer.date),
                id = offer.id,
                location = offer.location,
                salary = offer.salary,
                title = offer.title,
                url = offer.url,
                jobBoard = offer.jobBoard,
                jobType = offer.jobType
            )
        )
    }
}
