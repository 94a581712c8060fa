/*
 * Builds a search query from the offer behind an application. It fetches the offer's details and
 * turns its province, city, teleworking, study and minimum pay into filters, using dictionary
 * lookups to resolve offer values into filter keys. Each filter is kept only when its feature flag
 * switch is on, and a lookup that finds nothing drops that filter rather than failing. Both
 * referers carry the flag's variant name.
 */
package com.zaltafen.app.applications.domain

import com.zaltafen.app.applications.domain.experiment.ApplicationListShowOfferSearchButtonFeatureFlag
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.baselegacy.domain.model.OfferMinPay
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.domain.model.SearchQuery

import com.zaltafen.searchlisting.data.mapper.FilterSalaryPeriodApiMapper

class ObtainSearchParamsByApplicationOfferUseCase(
    private val offerDetailsDataSource: ObtainOfferDetailsDataSource,
    private val dictionaryDataSource: DictionaryDataSource,
    private val filterSalaryApiMapper: FilterSalaryPeriodApiMapper,
    private val applicationListShowOfferSearchButtonFeatureFlag: ApplicationListShowOfferSearchButtonFeatureFlag
) {
    /**
     * Only the offer fetch can produce a Left, which is returned unchanged; once an offer is
     * found, mapping always yields a Right.
     */
    suspend fun obtainParams(offerId: String): Either<OfferError, SearchQuery.ByParams> = useCase {
        when (val result = offerDetailsDataSource.obtainOffer(offerId, null, OfferRefererForOffer.withFFVariant(), null)) {
            is Either.Left -> result
            is Either.Right -> Either.Right(mapOfferToSearchQuery(result.right))
        }
    }

    private suspend fun mapOfferToSearchQuery(offer: Offer): SearchQuery.ByParams {
        // listOfNotNull drops a null province key, so an offer without one gives null here, the
        // same result as a disabled flag.
        val province = Filter(FilterType.Province, listOfNotNull(offer.province.key)).takeIf { it.values.isNotEmpty() }
            .takeIf { applicationListShowOfferSearchButtonFeatureFlag.provinceFilter }
        // City is matched by its display text, not by id, because the offer holds only the city
        // name as a String.
        val city = obtainDictionaryFilterByValue(DictionaryKeys.CITY, FilterType.City, offer.city)
            .takeIf { applicationListShowOfferSearchButtonFeatureFlag.cityFilter }
        val modality = obtainDictionaryFilterById(DictionaryKeys.TELEWORKING, FilterType.Teleworking, offer.teleworking)
            .takeIf { applicationListShowOfferSearchButtonFeatureFlag.teleworkingFilter }
        val minEducation = obtainDictionaryFilterById(DictionaryKeys.STUDY, FilterType.Study, offer.studiesMin)
            .takeIf { applicationListShowOfferSearchButtonFeatureFlag.studyFilter }
        // Filters that were unresolved or switched off are null and are dropped here, leaving zero
        // to four entries.
        val filters = listOfNotNull(
            province,
            city,
            modality,
            minEducation
        )
        // Salary is resolved even when its flag is off; the flag is applied only when the query is
        // built.
        val salary = obtainSalaryFilter(offer.minPay)
        // The keyword prefers the normalized job title and falls back to the offer title; one of
        // them must be non-null.
        return SearchQuery.ByParams(
            keyword = (offer.jobTitle?.value ?: offer.title)!!,
            normalizedJobTitleIds = offer.jobTitle?.normalizedIds.orEmpty(),
            filters = Filters(
                filters,
                salary.takeIf { applicationListShowOfferSearchButtonFeatureFlag.salaryFilter },
                SinceDateFilter.AllResults
            ),
            maxResults = 20,
            referer = OfferRefererForSearch.withFFVariant()
        )
    }

    // Appends the feature flag variant name, if any, to the referer zone
    private fun OfferReferer.withFFVariant(): OfferReferer {
        val variantName = applicationListShowOfferSearchButtonFeatureFlag.variantName
        // With zone "search-myapplications-list" and variant "B" the result is
        // "search-myapplications-list-B"; with no variant the zone stays as is.
        return if (variantName.isNotEmpty()) OfferReferer.Custom("${zone}-$variantName") else OfferReferer.Custom(zone)
    }

    /**
     * A null item passes a null id to the lookup. A missing entry or a blank key both yield null.
     */
    private suspend fun obtainDictionaryFilterById(dictionaryId: DictionaryKeys, filterType: FilterType, item: DictionaryItem?): Filter? {
        return dictionaryDataSource.findByIdNullable(dictionaryId, item?.id)
            ?.key
            ?.takeIf { it.isNotBlank() }
            ?.let { key -> Filter(filterType, listOf(key)) }
    }

    /**
     * Loads the whole dictionary and takes the first item whose value matches ignoring case; no
     * match yields null.
     */
    private suspend fun obtainDictionaryFilterByValue(dictionaryId: DictionaryKeys, filterType: FilterType, value: String): Filter? {
        return dictionaryDataSource.obtainDictionary(dictionaryId).let { dictionary ->
            dictionary.dictionaryItems
                .firstOrNull { it.value.equals(value, true) }
                ?.key
                ?.let { key -> Filter(filterType, listOf(key)) }
        }
    }

    private suspend fun obtainSalaryFilter(minPay: OfferMinPay?): SalaryFilter? {
        if (minPay == null) return null
        val amount = dictionaryDataSource.findByIdNullable(DictionaryKeys.SALARY_QUANTITY, minPay.amountId)?.salaryValue
        val period = dictionaryDataSource.findByIdNullable(DictionaryKeys.SALARY_PERIOD, minPay.periodId)?.key?.let(filterSalaryApiMapper::mapFromApi)
        // Both lookups must succeed: a known amount with an unknown period, or the reverse, gives
        // no salary filter.
        return if (amount != null && period != null) SalaryFilter(amount, period) else null
    }

    companion object {
        /**
         * The offer fetch and the search use separate zones, and each is suffixed with the variant
         * before use.
         */
        private val OfferRefererForOffer = OfferReferer.Custom("offer-myapplications-list")
        private val OfferRefererForSearch = OfferReferer.Custom("search-myapplications-list")
    }
}
