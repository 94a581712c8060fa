/*
 * Turns a legacy search-results section into the row list and filter flag that the search listing
 * shows. toUiModel runs inside viewMapper and asks mapItems for the rows. mapItems builds offer
 * rows through mapOfferItems: a header, the mapped offers, then a footer or loading row, then any
 * other job boards' offers. It then inserts a backpack header before the first non-matching offer
 * and puts a single companies row in front. The header wording depends on whether the selected
 * country is Spain, and toAccessibilityTitle reuses the count-only header title.
 */
package com.zaltafen.app.searchlisting.view.mapper

import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.plus
import com.zaltafen.app.searchlisting.view.model.SearchResultsListUiModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.base.utils.extensions.plusIndexed
import com.zaltafen.company.domain.model.Company
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.offerlist.domain.OffersListItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.CompaniesListItemUiModel
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel
import com.zaltafen.offerlist.ui.model.EmptyOffersListItemUiModel
import com.zaltafen.offerlist.ui.model.LoadingMoreItemUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.SectionFooterItemUiModel
import com.zaltafen.search.domain.model.SearchResultBackpackHeader
import com.zaltafen.searchlisting.domain.model.SearchResultsListSectionLegacy

/**
 * Holds no mutable state of its own, but each mapping call asks countryDataSource for the selected
 * country and stringProvider for text, so equal input can map differently if those change.
 */
class SearchResultsListUiModelMapper(
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper,
    private val searchListingSectionHeaderTitleMapper: SearchListingSectionHeaderTitleMapper,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val stringProvider: StringProvider,
    private val countryDataSource: CountryDataSource,
    private val publicationDateFormatter: PublicationDateFormatter
) {

    /**
     * isNewList is passed through untouched; the filter flag is true only when the section has at
     * least one offer item.
     */
    suspend fun toUiModel(
        searchResultListSection: SearchResultsListSectionLegacy,
        isLoadingMore: Boolean,
        isNewList: Boolean,
        currentQueryPage: QueryPage
    ): SearchResultsListUiModel = viewMapper {
        SearchResultsListUiModel(
            this@SearchResultsListUiModelMapper.mapItems(searchResultListSection, isLoadingMore, currentQueryPage),
            this@SearchResultsListUiModelMapper.mapShowFilters(searchResultListSection),
            isNewList
        )
    }

    private suspend fun mapItems(
        searchResultListSection: SearchResultsListSectionLegacy,
        isLoadingMore: Boolean,
        currentQueryPage: QueryPage
    ): List<OfferListLegacyItemUiModel> {
        val offerListView = mapOfferItems(searchResultListSection, isLoadingMore, currentQueryPage)
        // Only offer items with a false match flag count; other item kinds never reach the set.
        // Because it is a set, repeated ids collapse to one entry.
        val nonMatchingIds = searchResultListSection.items.filterIsInstance<OffersListLegacyItem.OfferItem>()
            .filterNot { it.match }.mapTo(mutableSetOf()) { it.id }
        // The section's matching header is the backpack header; without a title, or with no
        // non-matching offer row, the offer rows come back unchanged.
        val listViewItems = splitBackpackOffers(offerListView, searchResultListSection.matching, nonMatchingIds)
        // Companies are mapped independently of the offer rows and always come first in the
        // result.
        val companies = mapCompanies(searchResultListSection.companies)
        return mutableListOf<OfferListLegacyItemUiModel>()
            .apply { addAll(companies) }
            .apply {
                // With 3 companies and no offer rows the result is the companies row followed by
                // the empty-offers placeholder. With no companies and no offer rows the result is
                // empty, and no placeholder is added.
                if (listViewItems.isEmpty() && companies.isNotEmpty()) {
                    add(EmptyOffersListItemUiModel)
                } else {
                    addAll(listViewItems)
                }
            }
    }

    private suspend fun mapOfferItems(
        searchResultListSection: SearchResultsListSectionLegacy,
        isLoadingMore: Boolean,
        currentQueryPage: QueryPage
    ): List<OfferListLegacyItemUiModel> {
        // The header is built before the empty check, so the country lookup runs even when no rows
        // are produced.
        val header = createHeader(searchResultListSection)
        // No offer items means no rows at all, so aggregator offers are dropped too, even when the
        // section has some.
        return if (searchResultListSection.items.isEmpty()) emptyList()
        else {
            val footer = createFooter(isLoadingMore)
            // The list banner ad id is built from the current page number and passed along with
            // the section's items.
            val items = offerListItemUiModelMapper.toUiModel(
                searchResultListSection.items,
                saitamaAdId = AdvertisingProvider.AdServerSaitamaAdId.LIST_BANNER
                    .createSaitamaAdIdModelWithPage(currentQueryPage.page)
            )
            // The result is ordered header first, then the mapped items, then one footer or
            // loading item, then the offers of other job boards under their own header.
            listOf(header + items + footer, mapAggregatorOffers(searchResultListSection.aggregatorOffers)).flatten()
        }
    }

    /**
     * One section header built from the offer count comes first, then one row per offer. For
     * example, 2 aggregator offers give 3 rows. Each offer's date is converted to an instant and
     * formatted relative to today.
     */
    private suspend fun mapAggregatorOffers(offers: List<OffersListItem.AggregatorOfferItem>): List<OfferListLegacyItemUiModel> =
        if (offers.isEmpty()) emptyList()
        else searchListingSectionHeaderTitleMapper.toAggregatorSectionHeaderTitle(offers.size) +
            offers.map { offer ->
                AggregatorOfferItemUiModel(
                    company = offer.company,
                    date = publicationDateFormatter.formatRelativeToToday(offer.date.toInstant()),
                    description = offer.description,
                    id = offer.id,
                    location = offer.location,
                    salary = offer.salary,
                    title = offer.title,
                    url = offer.url,
                    jobBoard = offer.jobBoard,
                    jobType = offer.jobType
                )
            }

    private suspend fun createHeader(searchResultListSection: SearchResultsListSectionLegacy) =
        if (countryDataSource.requireCountrySelected() is Spain)
            searchListingSectionHeaderTitleMapper.toSearchSectionHeaderTitle(searchResultListSection.totalResults)
        else searchListingSectionHeaderTitleMapper.toSectionHeaderTitle(
            searchResultListSection.queryOffer, searchResultListSection.totalResults
        )

    // Inserts a section footer and the backpack header before the first non-matching offer (the
    // row model keeps its match flag private, so the section's offers name the non-matching ids).
    private suspend fun splitBackpackOffers(
        offerItems: List<OfferListLegacyItemUiModel>,
        backpackHeader: SearchResultBackpackHeader?,
        nonMatchingIds: Set<String>
    ) = offerItems.indexOfFirst { it is OfferItemUiModel && it.id in nonMatchingIds }
        .takeIf { it >= 0 }
        ?. let { firstNormalIndex ->
            backpackHeader?.title?.let { title ->
                offerItems
                    .plusIndexed(
                        firstNormalIndex,
                        searchListingSectionHeaderTitleMapper.toBackpackSectionHeaderTitle(title, backpackHeader.subtitle)
                    )
                    .plusIndexed(firstNormalIndex, SectionFooterItemUiModel)
            }
        } ?: offerItems

    /**
     * A loading row replaces the section footer while more results are being fetched, so the two
     * never appear together.
     */
    private fun createFooter(isLoadingMore: Boolean) = if (isLoadingMore) LoadingMoreItemUiModel else SectionFooterItemUiModel

    /**
     * Depends only on offer items; companies or aggregator offers alone do not enable filters.
     */
    private fun mapShowFilters(searchResultListSection: SearchResultsListSectionLegacy) =
        searchResultListSection.items.isNotEmpty()

    /**
     * Gives the same title text as the Spain search header for the given count, with no section
     * data needed.
     */
    suspend fun toAccessibilityTitle(totalResults: Int) = viewMapper {
        this@SearchResultsListUiModelMapper.searchListingSectionHeaderTitleMapper
            .toSearchSectionHeaderTitle(totalResults)
            .header.title
    }

    /**
     * All companies go into one carousel row; an empty list yields no row, so no empty carousel is
     * shown.
     */
    private fun mapCompanies(companies: List<Company>) = if (companies.isEmpty()) emptyList()
    else listOf(CompaniesListItemUiModel(companies.map(::mapCompany)))

    /**
     * A density parameter is appended to the logo URL only when one exists, so a missing logo
     * stays null. Every card gets the same action text.
     */
    private fun mapCompany(company: Company) = CompanyItemUiModel(
        sdrn = company.sdrn,
        logoUrl = company.logoUrl?.let(imageDensityUrlMapper::appendDensityParameter),
        title = company.name,
        body = company.description,
        actionText = stringProvider.getString(R.string.experiment_search_company_card_action)
    )
}
