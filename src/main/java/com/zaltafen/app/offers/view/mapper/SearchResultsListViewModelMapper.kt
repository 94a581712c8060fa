/*
 * Builds the search results screen model from a search section by putting the company cards first,
 * followed by either an empty-offers marker or the offers block. The offers block is a title
 * header, the mapped offers and a footer. Aggregator offers get their own header and section
 * footer, positioned using the index of the first aggregator item. The blocking variants wrap the
 * suspend mappers in runBlocking for callers outside coroutines, and accessibility titles reuse
 * the same header mapper as the list header.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.base.utils.extension.plus
import com.zaltafen.app.base.utils.extension.plusIndexed
import com.zaltafen.app.companies.domain.model.SearchCompany
import com.zaltafen.app.companies.view.CompanyItemViewModel
import com.zaltafen.app.offers.domain.model.SearchResultsListSection
import com.zaltafen.app.offers.view.model.AggregatorOfferItemViewModel
import com.zaltafen.app.offers.view.model.CompaniesListItemViewModel
import com.zaltafen.app.offers.view.model.EmptyOffersListItemViewModel
import com.zaltafen.app.offers.view.model.LoadingMoreItemViewModel
import com.zaltafen.app.offers.view.model.OfferListItemViewModel
import com.zaltafen.app.offers.view.model.SearchResultsListViewModel
import com.zaltafen.app.offers.view.model.SectionFooterItemViewModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.feature.search.domain.QueryOffer
import kotlinx.coroutines.runBlocking
import net.zaltafen.mobile.android.R

class SearchResultsListViewModelMapper(
    private val offerListItemViewModelMapper: OfferListItemViewModelMapper,
    private val searchResultSectionHeaderTitleMapper: SearchResultSectionHeaderTitleMapper,
    private val stringProvider: StringProvider
) {

    /**
     * showLoginUser is always the negation of isUserLoggedIn. Filters are shown only when the
     * section has offer items; companies alone do not turn them on.
     */
    suspend fun toViewModel(section: SearchResultsListSection,
                                    isUserLoggedIn: Boolean,
                                    isLoadingMore: Boolean,
                                    isNewList: Boolean) : SearchResultsListViewModel =
        viewMapper {
            SearchResultsListViewModel(
                searchId = section.idSearch,
                list = mapItems(section, isLoadingMore),
                isUserLoggedIn = isUserLoggedIn,
                showLoginUser = !isUserLoggedIn,
                showFilters = mapShowFilters(section),
                isTotallyNewList = isNewList)
        }

    /**
     * runBlocking holds the calling thread until toViewModel returns.
     */
    fun toViewModelBlocking(searchResultListSection: SearchResultsListSection,
                                    isUserLoggedIn: Boolean,
                                    isLoadingMore: Boolean,
                                    isNewList: Boolean) : SearchResultsListViewModel =
        runBlocking { toViewModel(searchResultListSection, isUserLoggedIn, isLoadingMore, isNewList) }

    /**
     * The companies row always comes first. Offers are replaced by the empty marker only when
     * there are no offers and at least one company; with neither, the result is an empty list.
     */
    suspend fun mapItems(section: SearchResultsListSection, isLoadingMore: Boolean): List<OfferListItemViewModel> {
        val offers = splitAggregatedOffers(mapOfferItems(section, isLoadingMore))
        val companies: List<OfferListItemViewModel> = mapCompanies(section.companies)

        val results: MutableList<OfferListItemViewModel> = mutableListOf()
        results.addAll(companies)

        // For example, zero offers and two companies gives [companies row, empty marker], while
        // five offers and no companies gives just the offers block.
        if (offers.isEmpty() && companies.isNotEmpty()) {
            results.add(EmptyOffersListItemViewModel)
        } else {
            results.addAll(offers)
        }

        return results
    }

    suspend fun mapOfferItems(section: SearchResultsListSection, isLoadingMore: Boolean): List<OfferListItemViewModel> {
        // The header is built before the empty check, so the header mapper is called even when the
        // method then returns an empty list.
        val header = createHeader(section)

        if (section.items.isEmpty()) {
            return emptyList()
        }
        // The footer is LoadingMoreItemViewModel while another page is loading, otherwise
        // SectionFooterItemViewModel.
        val footer = createFooter(isLoadingMore)

        return header + offerListItemViewModelMapper.toViewModel(
            section.items,
            AdvertisingProvider.Destination.LIST) + footer
    }

    suspend fun createHeader(section: SearchResultsListSection) =
        searchResultSectionHeaderTitleMapper.toSectionHeaderTitle(section.query, section.totalResults)

    suspend fun splitAggregatedOffers(data: List<OfferListItemViewModel>): List<OfferListItemViewModel> {
        // The index is taken from the unmodified list, and both inserts below reuse it. Lists with
        // no aggregator items are returned unchanged.
        val indexOfFirstAggregatedOffer = data.indexOfFirst { it is AggregatorOfferItemViewModel }
        if (indexOfFirstAggregatedOffer < 0) {
            return data
        }

        // The count covers every aggregator item in the list, not only a contiguous run. Three
        // aggregator items give a header built with 3.
        val numOfAggregatedOffers = getNumOfAggregatedOffers(data)
        val aggregatedHeader = searchResultSectionHeaderTitleMapper.toAggregatorSectionHeaderTitle(numOfAggregatedOffers)

        // Both calls pass the same index, so the second insertion is placed relative to the list
        // that already holds the aggregator header.
        return data
            .plusIndexed(indexOfFirstAggregatedOffer, aggregatedHeader)
            .plusIndexed(indexOfFirstAggregatedOffer, SectionFooterItemViewModel)
    }

    private fun createFooter(isLoadingMore: Boolean): OfferListItemViewModel = if (isLoadingMore) LoadingMoreItemViewModel else SectionFooterItemViewModel

    private fun getNumOfAggregatedOffers(data: List<OfferListItemViewModel>) =
        data.filterIsInstance<AggregatorOfferItemViewModel>().size

    private fun mapShowFilters(section: SearchResultsListSection): Boolean = section.items.isNotEmpty()

    suspend fun toAccessibilityTitle(offer: QueryOffer, totalResults: Int): String =
        viewMapper {
            searchResultSectionHeaderTitleMapper.toSectionHeaderTitle(offer, totalResults).title
        }

    fun toAccessibilityTitleBlocking(queryOffer: QueryOffer, totalResults: Int): String =
        runBlocking { toAccessibilityTitle(queryOffer, totalResults) }

    /**
     * All companies are wrapped in a single CompaniesListItemViewModel, so mapItems receives at
     * most one companies row.
     */
    private fun mapCompanies(companies: List<SearchCompany>): List<OfferListItemViewModel> {
        return when(companies.isEmpty()) {
            true -> emptyList()
            false -> {
                val companiesViewModels: List<CompanyItemViewModel> = companies.map { company ->
                    mapCompany(company)
                }
                listOf(CompaniesListItemViewModel(companiesViewModels))
            }
        }
    }

    /**
     * Every company card gets the same call-to-action text from the string resource; the other
     * fields are copied from the SearchCompany.
     */
    private fun mapCompany(company: SearchCompany): CompanyItemViewModel {
        return CompanyItemViewModel(
            sdrn = company.sdrn,
            imageUrl = company.logoUrl,
            title = company.name,
            description = company.description,
            callToAction = stringProvider.getString(R.string.experiment_search_company_card_action)
        )
    }
}
