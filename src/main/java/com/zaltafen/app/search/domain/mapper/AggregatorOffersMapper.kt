/*
 * Turns aggregator job-offer API models into domain AggregatorOffer objects, either for a whole
 * response or for a single offer. Both public convert overloads run their work through viewMapper
 * and share one private builder, so a field change there affects both paths.
 */
package com.zaltafen.app.search.domain.mapper

import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.base.domain.model.AggregatorOffer
import com.zaltafen.app.search.datasource.api.model.AggregatorOfferApiModel
import com.zaltafen.app.search.datasource.api.model.AggregatorOffersApiModel
import com.zaltafen.base.coroutines.viewMapper

class AggregatorOffersMapper(
    private val customDateFormat: CustomDateFormat,
) {

    /**
     * A null offers list yields an empty result rather than failing.
     */
    suspend fun convert(model: AggregatorOffersApiModel): List<AggregatorOffer> = viewMapper { model.offers.orEmpty().map { createAggregatorOffer(it) } }

    suspend fun convert(model: AggregatorOfferApiModel): AggregatorOffer = viewMapper { createAggregatorOffer(model) }

    /**
     * Null id, title and url become empty strings, while company, description, location, salary,
     * jobBoard and jobType are copied across as they are.
     */
    private fun createAggregatorOffer(model: AggregatorOfferApiModel): AggregatorOffer =
        AggregatorOffer(
            company = model.company,
            date = customDateFormat.parse(model.date.orEmpty()),
            description = model.description,
            id = model.id.orEmpty(),
            location = model.location,
            salary = model.salary,
            title = model.title.orEmpty(),
            url = model.url.orEmpty(),
            jobBoard = model.jobBoard,
            jobType = model.jobType,
        )
}
