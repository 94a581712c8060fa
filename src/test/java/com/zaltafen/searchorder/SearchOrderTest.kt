package com.zaltafen.searchorder

import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.app.baselegacy.koin.features.campaignModules
import com.zaltafen.app.baselegacy.koin.features.candidateModules
import com.zaltafen.app.baselegacy.koin.features.companyModules
import com.zaltafen.app.baselegacy.koin.features.dictionaryModules
import com.zaltafen.app.baselegacy.koin.features.recentSearchModules
import com.zaltafen.app.baselegacy.koin.features.searchOrderModules
import com.zaltafen.app.baselegacy.koin.modules.DatesModule
import com.zaltafen.hym.data.di.HymDataModule
import com.zaltafen.filters.data.di.FiltersDataModule
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.data.di.SearchDataModule
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.domain.di.SearchListingDomainModule
import com.zaltafen.searchlisting.domain.usecase.SearchListingUseCase
import com.zaltafen.searchorder.domain.model.SearchOrderSortingMethod
import com.zaltafen.searchorder.domain.model.SearchResultOrderType.Relevance
import com.zaltafen.searchorder.domain.model.SearchResultOrderType.UpdatedDate
import com.zaltafen.searchorder.domain.usecase.ObtainSearchOrderAvailableSortingMethodsUseCase
import com.zaltafen.searchorder.domain.usecase.SaveSearchOrderUseCase
import com.zaltafen.testing.AppKoinTest
import com.zaltafen.testing.appModuleStandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The modules the search listing resolves through, as the app's feature lists join them (the search ones are not in the build yet). */
internal fun searchListingModules() = (searchOrderModules + recentSearchModules + candidateModules + companyModules + campaignModules + dictionaryModules +
    SearchListingDomainModule() + SearchDataModule() + FiltersDataModule() + HymDataModule() + DatesModule() + appModuleStandIns +
    module { factory { PreLoadingListingFeatureFlag(get(), get()) } }).toTypedArray()

/** Search order: the order picked on the order screen is stored and used by later searches that name none. */
@RunWith(RobolectricTestRunner::class)
class SearchOrderTest : AppKoinTest() {

    @Test
    fun `a saved order replaces the backend default of a keyword search`() = runBlocking {
        val koin = koin(*searchListingModules())
        val query = SearchQuery.ByParams("camarero", emptyList(), filters = Filters(emptyList(), null, SinceDateFilter.AllResults), maxResults = 20, referer = null)
        val listing = koin.get<SearchListingUseCase>()
        assertEquals(Relevance, listing.search(query).sortBy)

        koin.get<SaveSearchOrderUseCase>().saveSearchOrderValue(UpdatedDate)
        assertEquals(UpdatedDate, listing.search(query).sortBy)
        assertEquals(Relevance, listing.search(query.copy(order = Relevance)).sortBy)
    }

    @Test
    fun `no-order is never offered and relevance is shown disabled when not allowed`() = runBlocking {
        val useCase = ObtainSearchOrderAvailableSortingMethodsUseCase()
        assertEquals(listOf(SearchOrderSortingMethod(UpdatedDate, true), SearchOrderSortingMethod(Relevance, false)),
            useCase.obtainAvailableSortingMethods(isOrderByRelevanceEnabled = false))
        assertEquals(listOf(true, true), useCase.obtainAvailableSortingMethods(isOrderByRelevanceEnabled = true).map { it.enabled })
    }
}
