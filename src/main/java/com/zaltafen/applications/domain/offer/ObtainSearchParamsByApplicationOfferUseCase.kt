/*
 * Turns one stored offer into search parameters. The offer is fetched with the configuration's
 * fake referer, and the result carries its search referer. Each optional filter is copied only
 * when its configuration flag is on.
 */
package com.zaltafen.applications.domain.offer

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class ObtainSearchParamsByApplicationOfferUseCase(
    private val obtainOfferDetailsDataSource: ObtainOfferDetailsDataSource
) {
    suspend fun obtainParams(
        offerId: String,
        configuration: SearchParamsFiltersConfiguration
    ): Either<OfferError, ApplicationSearchOffersParams> = useCase {
        // Errors from the data source pass through unchanged; only a successful offer is mapped.
        obtainOfferDetailsDataSource
            .obtainOffer(offerId, configuration.fakeOfferReferer)
            .map { offer -> mapOfferToParams(offer, configuration) }
    }

    private fun mapOfferToParams(
        offer: ApplicationOfferDetailParams,
        configuration: SearchParamsFiltersConfiguration
    ): ApplicationSearchOffersParams {
        return with(offer) {
            ApplicationSearchOffersParams(
                query = jobTitle ?: title,
                normalizedIds = jobTitleNormalizedIds,
                provinceKey = province.takeIf { configuration.province },
                cityKey = city.takeIf { configuration.city },
                teleworkingKey = teleworking.takeIf { configuration.telework },
                studiesKey = studies.takeIf { configuration.studies },
                salary = minPay?.let {
                    ApplicationSearchOffersSalaryParams(
                        amount = it.amount,
                        period = it.period
                    )
                }?.takeIf { configuration.salary },
                referer = configuration.searchReferer
            )
        }
    }
}
