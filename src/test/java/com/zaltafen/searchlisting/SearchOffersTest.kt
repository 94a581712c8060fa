package com.zaltafen.searchlisting

import com.zaltafen.base.domain.QueryPage
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy search listing's data source: a keyword search returns only matching offers, and the since-date filter sent narrows it. */
@RunWith(RobolectricTestRunner::class)
class SearchOffersTest : LiveGraphTest() {

    @Test
    fun `a keyword search returns only matching offers and the date filter narrows them`() = runBlocking {
        val search = koin.get<SearchOffersLegacyDataSource>()
        // Each search reads only the first page; the checks use totalResults.
        fun find(q: QueryOffer) = runBlocking { search.searchByParameters(q, QueryPage(1), SearchOrigin.SEARCH) }

        val all = find(QueryOffer())
        val waiters = find(QueryOffer(keyword = "camarero"))
        // The keyword narrows the results without emptying them.
        assertTrue(waiters.totalResults in 1 until all.totalResults)
        // The stem "camarer" matches both "camarero" and "camarera".
        assertTrue(waiters.offers.all { it.title.contains("camarer", ignoreCase = true) })
        val recent = find(QueryOffer(selectedSinceDate = SinceDateFilter.Last24Hours))
        // The count is the failure message, so a failure shows how many were found.
        assertTrue("${recent.totalResults}", recent.totalResults in 1 until all.totalResults)
    }
}
