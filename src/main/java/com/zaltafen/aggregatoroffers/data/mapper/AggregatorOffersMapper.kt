/*
 * Turns the network model of an aggregated offer into the domain AggregatorOffer by copying each
 * field across. The date string is the one field that is converted, using the injected format.
 * convert is the public entry point and runs the conversion inside viewMapper.
 */
package com.zaltafen.aggregatoroffers.data.mapper

import com.zaltafen.aggregatoroffers.data.model.AggregatorOfferApiModel
import com.zaltafen.aggregatoroffers.domain.model.AggregatorOffer
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.CustomDateFormat

class AggregatorOffersMapper constructor(
    private val customDateFormat: CustomDateFormat
) {
    suspend fun convert(aggregatorOfferApiModel: AggregatorOfferApiModel): AggregatorOffer = viewMapper {
        createAggregatorOffer(aggregatorOfferApiModel)
    }

    private fun createAggregatorOffer(apiModel: AggregatorOfferApiModel): AggregatorOffer {
        return AggregatorOffer(
            company = apiModel.company,
            date = customDateFormat.parse(apiModel.date),
            description = apiModel.description,
            id = apiModel.id,
            location = apiModel.location,
            salary = apiModel.salary,
            title = apiModel.title,
            url = apiModel.url,
            jobBoard = apiModel.jobBoard,
            jobType = apiModel.jobType
        )
    }
}
