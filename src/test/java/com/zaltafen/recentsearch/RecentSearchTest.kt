package com.zaltafen.recentsearch

import com.zaltafen.base.domain.Either
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.recentsearch.domain.DeleteRecentSearchUseCase
import com.zaltafen.recentsearch.domain.ObtainLastSearchLocationUseCase
import com.zaltafen.recentsearch.domain.ObtainRecentSearchesUseCase
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.searchlisting.domain.usecase.SearchListingUseCase
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recent searches: searches run from the listing are listed back (newest first, five at most) and can be deleted; the last one's province is kept. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest : LiveGraphTest() {

    /**
     * A province filter is added only when a province is given.
     */
    private fun query(keyword: String, province: String? = null) = SearchQuery.ByParams(keyword, emptyList(),
        filters = Filters(listOfNotNull(province?.let { Filter(FilterType.Province, listOf(it)) }), null, SinceDateFilter.AllResults), maxResults = 20, referer = null)

    @Test
    fun `searches made while logged in come back newest first, five at most, and a deleted one is gone`() = runBlocking {
        login()
        val keywords = listOf("camarero", "enfermero", "contable", "java", "android", "recepcionista")
        // The pause keeps the searches apart in time, so newest-first has a fixed order.
        keywords.forEach { koin.get<SearchListingUseCase>().search(query(it)); Thread.sleep(5) }
        val recent = koin.get<ObtainRecentSearchesUseCase>()
        // Six searches, five listed: "recepcionista" down to "enfermero".
        assertEquals(keywords.reversed().take(5), recent.obtain().map { it.title })

        assertEquals(Either.Right(Unit), koin.get<DeleteRecentSearchUseCase>().deleteRecentSearch(recent.obtain().first().id))
        // Deleting the newest frees a place, so the oldest, "camarero", shows again after
        // "enfermero".
        assertEquals(keywords.reversed().drop(1), recent.obtain().map { it.title })
    }

    @Test
    fun `the last search's province is kept for the search form, and without a session the list is empty`() = runBlocking {
        // No login: the search still keeps its province.
        koin.get<SearchListingUseCase>().search(query("camarero", province = "madrid"))
        // The filter value "madrid" comes back as the name "Madrid".
        assertEquals("Madrid", ObtainLastSearchLocationUseCase(koin.get()).obtainLastSearchLocation().value)
        // Without a session the list is empty, even after the search above.
        assertEquals(emptyList<Any>(), koin.get<ObtainRecentSearchesUseCase>().obtain())
    }
}
