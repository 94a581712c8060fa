/*
 * Fetches the logged-in user's offer from the REST API and turns it into
 * ApplicationOfferDetailParams, resolving city, teleworking, study and salary ids to keys through
 * the dictionary data source. obtainOffer calls obtainOfferRequest, which runs the API call on the
 * IO dispatcher and turns ApiRuntimeControlledException into an OfferError, then maps the model
 * field by field. A blank or unresolved dictionary value becomes null instead of failing the whole
 * result, and pay is resolved only when the offer allows it to be shown.
 */
package com.zaltafen.applications.data.offer

import com.zaltafen.applications.domain.offer.ApplicationOfferDetailMinPay
import com.zaltafen.applications.domain.offer.ApplicationOfferDetailParams
import com.zaltafen.applications.domain.offer.ApplicationOfferDetailSalaryPeriod
import com.zaltafen.applications.domain.offer.ObtainOfferDetailsDataSource
import com.zaltafen.applications.domain.offer.OfferError
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.withContext

internal class ObtainOfferDetailsDataSourceImpl(
    private val applicationOfferParamsRestApi: ApplicationOfferParamsRestApi,
    private val dictionaryDataSource: DictionaryDataSource
) : ObtainOfferDetailsDataSource {

    /**
     * Each dictionary lookup is awaited in turn; for example, a cityId with no dictionary entry,
     * or whose key is blank, gives city = null. minPay stays null when showPay is false, when the
     * offer has no minPay, or when obtainSalary cannot resolve it.
     */
    override suspend fun obtainOffer(
        offerId: String,
        referer: OfferReferer
    ): Either<OfferError, ApplicationOfferDetailParams> =
        obtainOfferRequest(offerId, referer)
            .map { model ->
                ApplicationOfferDetailParams(
                    title = model.offer.title,
                    jobTitle = model.jobTitle?.value,
                    jobTitleNormalizedIds = model.jobTitle?.normalizedIds ?: emptyList(),
                    province = model.offer.province.key
                        .takeUnless { it.isBlank() },
                    city = model.offer.cityId
                        .let { obtainDictionaryKeyById(DictionaryKeys.CITY, it) }
                        .takeUnless { it.isNullOrBlank() },
                    teleworking = obtainDictionaryKeyById(DictionaryKeys.TELEWORKING, model.offer.teleworking.id)
                        .takeUnless { it.isNullOrBlank() },
                    studies = obtainDictionaryKeyById(DictionaryKeys.STUDY, model.offer.studiesMin.id)
                        .takeUnless { it.isNullOrBlank() },
                    minPay = model.offer.minPay
                        ?.takeIf { model.offer.showPay }
                        ?.let { obtainSalary(it) }
                )
            }

    private suspend fun obtainOfferRequest(
        offerId: String,
        referer: OfferReferer
    ): Either<OfferError, ApplicationOfferParamsApiModel> =
        Either.catchingSuspend(::offerErrorCatch) {
            // The REST call moves to the IO dispatcher so the network work does not run on the
            // caller's dispatcher.
            withContext(DispatchersProvider.io) {
                applicationOfferParamsRestApi.obtainUserLoggedOffer(offerId, referer.zone)
            }
        }

    /**
     * Only the not-found API code gets its own error; any other controlled API error is wrapped in
     * Unknown, which keeps the exception.
     */
    private fun offerErrorCatch(e: ApiRuntimeControlledException): OfferError =
        when (e.apiErrorCode) {
            ApiErrorCode.API_OFFER_NOT_FOUND -> OfferError.NotFound
            else -> OfferError.Unknown(e)
        }

    private suspend fun obtainDictionaryKeyById(dictionaryId: DictionaryKeys, id: Int) =
        dictionaryDataSource.findByIdNullable(dictionaryId, id)?.key

    /**
     * The amount is matched by id against the salary-quantity dictionary items, and the period is
     * matched by dictionary key. If either is missing, the whole pay is dropped to null.
     */
    private suspend fun obtainSalary(minPayApiModel: OfferMinPayApiModel): ApplicationOfferDetailMinPay? {
        val currency = dictionaryDataSource
            .obtainDictionary(DictionaryKeys.SALARY_QUANTITY)
            .itemsWithoutSelectItem()
            .firstOrNull { it.id == minPayApiModel.amountId }
            ?.salaryValue
        val period = dictionaryDataSource
            .findByIdNullable(DictionaryKeys.SALARY_PERIOD, minPayApiModel.periodId)
            ?.key
            ?.let { mapSalaryPeriod(it) }
        return if (currency != null && period != null) {
            ApplicationOfferDetailMinPay(currency, period)
        } else {
            null
        }
    }

    /**
     * Any key not listed here returns null, which makes obtainSalary return no pay.
     */
    suspend fun mapSalaryPeriod(key: String): ApplicationOfferDetailSalaryPeriod? =
        when (key) {
            "bruto-hora", "netti-ora" -> ApplicationOfferDetailSalaryPeriod.Hour
            "lordi-anno", "bruto-ano" -> ApplicationOfferDetailSalaryPeriod.Year
            "bruto-mes", "netti-mese" -> ApplicationOfferDetailSalaryPeriod.Month
            else -> null
        }
}
