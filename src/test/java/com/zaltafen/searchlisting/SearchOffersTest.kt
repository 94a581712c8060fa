package com.zaltafen.searchlisting

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.di.qualifier.DateQualifier
import org.koin.dsl.module
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.data.di.SearchDataModule
import com.zaltafen.searchlisting.data.di.SearchListingDataModule
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search listing: a keyword search returns only matching offers, and the since-date filter sent narrows it. */
@RunWith(RobolectricTestRunner::class)
class SearchOffersTest : AppKoinTest() {

    @Test
    fun `a keyword search returns only matching offers and the date filter narrows them`() = runBlocking {
        val search = koin(SearchListingDataModule(), SearchDataModule(), module { single(DateQualifier.ZuluWithMillis) { CustomDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT0") } }).get<SearchOffersLegacyDataSource>()
        fun find(q: QueryOffer) = runBlocking { search.searchByParameters(q, QueryPage(1), SearchOrigin.SEARCH) }

        val all = find(QueryOffer())
        val waiters = find(QueryOffer(keyword = "camarero"))
        assertTrue(waiters.totalResults in 1 until all.totalResults)
        assertTrue(waiters.offers.all { it.title.contains("camarer", ignoreCase = true) })
        val recent = find(QueryOffer(selectedSinceDate = SinceDateFilter.Last24Hours))
        assertTrue("${recent.totalResults}", recent.totalResults in 1 until all.totalResults)
    }
}
