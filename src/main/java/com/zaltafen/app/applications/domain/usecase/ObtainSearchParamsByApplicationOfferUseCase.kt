/*
 * Turns a job offer into a search query. obtainParams fetches the offer with a referer built from
 * the configuration and passes any Left through unchanged. On success it maps the offer into
 * SearchQuery.ByParams, resolving province, city, teleworking, studies and minimum pay into
 * filters through the dictionary data source. The configuration then decides which filters are
 * kept.
 */
package com.zaltafen.app.applications.domain.usecase

import com.zaltafen.app.applications.domain.model.SearchParamsFiltersConfiguration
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
    private val filterSalaryApiMapper: FilterSalaryPeriodApiMapper
) {

    suspend fun obtainParams(
        offerId: String,
        configuration: SearchParamsFiltersConfiguration
    ): Either<OfferError, SearchQuery.ByParams> = useCase {
        // The offer fetch uses the configuration's fake referer, while the returned query carries
        // the search referer.
        val fakeReferer = configuration.fakeOfferReferer.withFFVariant(configuration)

        when (val offer = offerDetailsDataSource.obtainOffer(offerId, null, fakeReferer, null)) {
            is Either.Left -> offer
            is Either.Right -> Either.Right(offer.right.mapOfferToSearchQuery(configuration))
        }
    }

    private suspend fun Offer.mapOfferToSearchQuery(
        configuration: SearchParamsFiltersConfiguration
    ): SearchQuery.ByParams {
        // Uses the job title's value when present, otherwise the raw title; !! throws
        // NullPointerException if both are null.
        val queryText = (this.jobTitle?.value ?: this.title)!!
        // Fills normalizedJobTitleIds; this is an empty list when the offer has no job title.
        val districts = this.jobTitle?.normalizedIds.orEmpty()

        // Every lookup runs; disabled filters are dropped afterwards
        val filters = listOfNotNull(
            Filter(FilterType.Province, listOfNotNull(this.province.key))
                .takeIf { it.values.isNotEmpty() }
                .takeIf { configuration.province },
            this.city.obtainDictionaryFilterByValue(
                DictionaryKeys.CITY,
                FilterType.City
            ).takeIf { configuration.city },
            this.teleworking.obtainDictionaryFilterById(
                DictionaryKeys.TELEWORKING,
                FilterType.Teleworking
            ).takeIf { configuration.telework },
            this.studiesMin.obtainDictionaryFilterById(
                DictionaryKeys.STUDY,
                FilterType.Study
            ).takeIf { configuration.studies }
        )

        // The salary dictionaries are queried before the flag is checked, so a disabled salary
        // filter still costs both lookups.
        val salaryFilter = this.minPay.obtainSalaryFilter()
            .takeIf { configuration.salary }

        // The limit of 20 results and the AllResults date filter are fixed, whatever the
        // configuration says.
        val params = SearchQuery.ByParams(
            keyword = queryText,
            filters = Filters(
                filters = filters,
                salary = salaryFilter,
                sinceDate = SinceDateFilter.AllResults
            ),
            normalizedJobTitleIds = districts,
            referer = configuration.searchReferer.withFFVariant(configuration),
            maxResults = 20
        )
        return params
    }

    /**
     * Always returns a Custom referer built from the zone. For zone "apply" and variant "b" it
     * yields "apply-b"; with an empty variant it yields "apply".
     */
    private fun OfferReferer.withFFVariant(configuration: SearchParamsFiltersConfiguration): OfferReferer =
        if (configuration.variant.isNotEmpty()) {
            OfferReferer.Custom("$zone-${configuration.variant}")
        } else {
            OfferReferer.Custom(zone)
        }

    /**
     * A null receiver passes a null id to the lookup. A missing or blank key yields no filter.
     */
    private suspend fun DictionaryItem?.obtainDictionaryFilterById(
        dictionaryId: DictionaryKeys,
        filterType: FilterType
    ) = dictionaryDataSource.findByIdNullable(dictionaryId, this?.id)
        ?.key
        ?.takeIf { it.isNotBlank() }
        ?.let { Filter(filterType, listOf(it)) }

    /**
     * Compares the receiver with each dictionary value, ignoring case, and uses the first match's
     * key. Blank keys are not filtered out here.
     */
    private suspend fun String.obtainDictionaryFilterByValue(
        dictionaryId: DictionaryKeys,
        filterType: FilterType
    ) = dictionaryDataSource.obtainDictionary(dictionaryId)
        .dictionaryItems
        .find { it.value.equals(this, ignoreCase = true) }
        ?.key
        ?.let { Filter(filterType, listOf(it)) }

    /**
     * The quantity is matched by amountId among the salary-quantity items, skipping the select
     * item. The period key is converted by the API mapper.
     */
    private suspend fun OfferMinPay?.obtainSalaryFilter(): SalaryFilter? {
        val minPay = this ?: return null
        val quantity = dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_QUANTITY)
            .itemsWithoutSelectItem()
            .find { it.id == minPay.amountId }
            ?.salaryValue

        val period = dictionaryDataSource
            .findByIdNullable(DictionaryKeys.SALARY_PERIOD, minPay.periodId)
            ?.key
            ?.let { key -> filterSalaryApiMapper.mapFromApi(key) }

        // Builds a filter only when both quantity and period resolve; if either is missing, no
        // salary filter is applied.
        return quantity?.let { q ->
            period?.let { p -> SalaryFilter(q, p) }
        }
    }
}
