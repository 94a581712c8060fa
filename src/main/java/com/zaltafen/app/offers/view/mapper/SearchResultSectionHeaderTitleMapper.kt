/*
 * Builds the headers shown above search results, company offer lists and aggregator offer lists,
 * reading every text through the string provider. For a search, the title is either a plain count
 * header or, when a keyword or province is present, a count followed by keyword and location
 * fragments. The subtitle is the category value. Search and company counts are printed with
 * locale-specific digit grouping, while the plural form is still chosen from the raw number.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.app.company.description.domain.model.CompanyAggregatedProfile
import com.zaltafen.app.offers.view.model.ActionableSectionHeaderItemViewModel
import com.zaltafen.app.offers.view.model.SectionHeaderAction
import com.zaltafen.app.offers.view.model.SectionHeaderItemViewModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.feature.search.domain.QueryOffer
import net.zaltafen.mobile.android.R

class SearchResultSectionHeaderTitleMapper(
        private val stringProvider: StringProvider
) {
    suspend fun toSectionHeaderTitle(
            offer: QueryOffer,
            numOfOffers: Int
    ) = viewMapper {
        // For example, a query with a keyword and no province item takes the filtered branch. Its
        // title becomes the count fragment plus the keyword fragment plus an empty location
        // fragment.
        val numberOfOffers =
                if (searchContainsFilters(offer)) {
                    mapOfferTitleWithFilters(offer, numOfOffers)
                } else {
                    mapOfferTitleWithoutFilters(numOfOffers)
                }
        val category = mapCategory(offer)
        SectionHeaderItemViewModel(
                title = numberOfOffers,
                subtitle = category
        )
    }

    suspend fun toCompanyOffersSectionHeaderTitle(
            totalResult: Int,
            isFilterActionSelected: Boolean,
            filters: List<CompanyAggregatedProfile>?
    ) = viewMapper {
        val offerCount = mapOfferCount(totalResult)
        // A null or empty filter list gives a plain header. Otherwise the header gets a filter
        // action whose badge follows isFilterActionSelected.
        if (filters.isNullOrEmpty()) {
            SectionHeaderItemViewModel(
                    title = offerCount
            )
        } else {
            ActionableSectionHeaderItemViewModel(
                    title = offerCount,
                    action = SectionHeaderAction(
                            text = stringProvider.getString(R.string.filter_main),
                            icon = R.drawable.ic_filter,
                            showBadge = isFilterActionSelected
                    )
            )
        }
    }

    suspend fun toAggregatorSectionHeaderTitle(numOfOffers: Int) = viewMapper {
        // Here the count is passed without grouping separators, unlike the search and company
        // headers.
        SectionHeaderItemViewModel(stringProvider.getQuantityString(
                R.plurals.aggregator_offer_related, numOfOffers, numOfOffers
        ))
    }

    private fun searchContainsFilters(offer: QueryOffer) =
            !offer.keyword.isNullOrEmpty() || offer.provinceItem != null

    private fun mapOfferTitleWithFilters(offer: QueryOffer, numOfOffers: Int) =
            mapOfferCount(numOfOffers) + mapKeyword(offer) + mapLocation(offer)

    private fun mapOfferTitleWithoutFilters(numOfOffers: Int) =
            stringProvider.getQuantityString(
                    R.plurals.offers_search_section_default_header,
                    numOfOffers, numberWithSeparatorsByLocale(numOfOffers)
            )

    private fun mapOfferCount(numOfOffers: Int) =
            stringProvider.getQuantityString(
                    R.plurals.offers_search_section_offer_header,
                    numOfOffers, numberWithSeparatorsByLocale(numOfOffers)
            )

    private fun mapKeyword(offer: QueryOffer) =
            if (offer.keyword.isNullOrEmpty()) "" else {
                stringProvider.getString(R.string.offers_search_section_keyword_header, offer.keyword!!)
            }

    private fun mapLocation(offer: QueryOffer) =
            offer.provinceItem?.let {
                if (it.id == 0) "" else {
                    stringProvider.getString(R.string.offers_search_section_location_header, it.value)
                }
            } ?: ""

    private fun mapCategory(offer: QueryOffer) =
            offer.categoryItem?.let { if (it.id == 0) null else it.value }

    private fun numberWithSeparatorsByLocale(numOfOffers: Int) =
            String.format(stringProvider.languageLocale, "%,d", numOfOffers)

    companion object
}
