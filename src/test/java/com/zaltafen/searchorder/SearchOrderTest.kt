package com.zaltafen.searchorder

import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.domain.usecase.SearchListingUseCase
import com.zaltafen.searchorder.domain.model.SearchOrderSortingMethod
import com.zaltafen.searchorder.domain.model.SearchResultOrderType.Relevance
import com.zaltafen.searchorder.domain.model.SearchResultOrderType.UpdatedDate
import com.zaltafen.searchorder.domain.usecase.ObtainSearchOrderAvailableSortingMethodsUseCase
import com.zaltafen.searchorder.domain.usecase.SaveSearchOrderUseCase
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search order: the order picked on the order screen is stored and used by later searches that name none. */
@RunWith(RobolectricTestRunner::class)
class SearchOrderTest : LiveGraphTest() {

    @Test
    fun `a saved order replaces the backend default of a keyword search`() = runBlocking {
        val query = SearchQuery.ByParams("camarero", emptyList(), filters = Filters(emptyList(), null, SinceDateFilter.AllResults), maxResults = 20, referer = null)
        val listing = koin.get<SearchListingUseCase>()
        // With no order saved, the backend's default is relevance.
        assertEquals(Relevance, listing.search(query).sortBy)

        koin.get<SaveSearchOrderUseCase>().saveSearchOrderValue(UpdatedDate)
        // The saved order applies to a query that names none.
        assertEquals(UpdatedDate, listing.search(query).sortBy)
        // An order named in the query wins over the saved one.
        assertEquals(Relevance, listing.search(query.copy(order = Relevance)).sortBy)
    }

    @Test
    fun `no-order is never offered and relevance is shown disabled when not allowed`() = runBlocking {
        val useCase = koin.get<ObtainSearchOrderAvailableSortingMethodsUseCase>()
        // Updated date comes first; relevance stays listed, disabled; the no-order option never
        // appears.
        assertEquals(listOf(SearchOrderSortingMethod(UpdatedDate, true), SearchOrderSortingMethod(Relevance, false)),
            useCase.obtainAvailableSortingMethods(isOrderByRelevanceEnabled = false))
        // When allowed, both methods are enabled.
        assertEquals(listOf(true, true), useCase.obtainAvailableSortingMethods(isOrderByRelevanceEnabled = true).map { it.enabled })
    }
}
