package com.zaltafen.app.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferActivity
import com.zaltafen.app.searchlisting.view.SearchListingLegacyActivity
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.usecase.SearchOffersLegacyUseCase
import com.zaltafen.searchlisting.ui.SearchListingActivity
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.testing.ComposeScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The search listing's flag-off twin (the legacy listing) on the live graph, with the stand-in's aggregated offers. */
@RunWith(RobolectricTestRunner::class)
class SearchListingLegacyTest : ComposeScreenTest() {

    /**
     * The intent comes from the contract, so the flag decides which listing class it names.
     */
    private fun searchIntent(keyword: String) = koin.get<SearchListingContract>().createIntent(
        app,
        SearchListingParams.ByParameters(FiltersNavigationParams(keyword, emptyList(), emptyList(), null, SinceDateFilter.AllResults), referrer = "search-new")
    )

    /**
     * Collects the texts of all TextViews, depth first. Other leaf views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun `a search lists the offers and the other job boards' offers, and one of those opens with its data`() {
        val intent = searchIntent("python")
        assertEquals(SearchListingLegacyActivity::class.java.name, intent.component!!.className)
        val listing = open(SearchListingLegacyActivity::class.java, intent)
        val list = listing.findViewById<RecyclerView>(R.id.searchResultList)
        // Rows are submitted asynchronously, so currentList is read anew on each call.
        val rows = { (list.adapter as ListAdapter<*, *>).currentList }
        listing.await("the aggregated offers") { rows().any { it is AggregatorOfferItemUiModel } }
        // On failure, the message lists the titles found.
        assertTrue(rows().filterIsInstance<OfferItemUiModel>().map { it.title }.toString(), rows().filterIsInstance<OfferItemUiModel>().all { it.title == "Analista de datos" })
        assertEquals(listOf("ag1"), rows().filterIsInstance<AggregatorOfferItemUiModel>().map { it.id })
        // The icon may not be laid out or wired yet. The click is retried until performClick
        // reports a listener ran.
        listing.await("the count's info icon") { listing.findViewById<View>(R.id.headerItemActionIcon)?.performClick() == true }
        assertEquals("Offers are sorted by relevance. More info", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.toString())

        val position = rows().indexOfFirst { it is AggregatorOfferItemUiModel }
        list.scrollToPosition(position)
        // Scrolling only asks; the row's holder exists once the list has laid it out.
        listing.await("the aggregated offer's row") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(row.texts().toString(), row.texts().containsAll(listOf("Programador/a Python", "Datalia")))
        row.performClick()

        // Peek, so the wait does not consume the intent taken on the next line.
        listing.await("the offer's detail") { shadowOf(listing).peekNextStartedActivity() != null }
        val started = shadowOf(listing).nextStartedActivity
        assertEquals(AggregatorOfferActivity::class.java.name, started.component!!.className)
        val detail = open(AggregatorOfferActivity::class.java, started)
        detail.await("the offer's description") { "Desarrollo de servicios de datos con Python y SQL." in detail.window.decorView.texts() }
        assertTrue(detail.window.decorView.texts().containsAll(listOf("Programador/a Python", "Datalia", "Madrid", app.getString(R.string.offer_detail_description_title))))
        val (content, bar) = detail.findViewById<View>(R.id.aggregatorOfferScrollContent) to detail.findViewById<View>(R.id.aggregatorOfferApplyButtonContainer)
        // bar.height > 0 makes sure the bar was measured before its edges are compared. The
        // content must sit between the toolbar's bottom and the bar's top.
        detail.await("the content below the toolbar and above the apply bar") { bar.height > 0 && content.top >= detail.findViewById<View>(R.id.toolbar).bottom && content.bottom <= bar.top }
    }

    @Test
    fun `with its flag on the search opens the Compose listing`() {
        // With this flag the same contract names the Compose listing instead of the legacy one.
        enabledFlags += "ff_android_search_listing_compose"

        assertEquals(SearchListingActivity::class.java.name, searchIntent("camarero").component!!.className)
    }

    @Test
    fun `other job boards' offers come with the page that holds the last results, and never with no results`() = runBlocking {
        val search = koin.get<SearchOffersLegacyUseCase>()
        val first = search.search(QueryOffer(keyword = ""), QueryPage.FIRST_PAGE)
        // Passing totalPages as the page asks for the last page.
        val last = search.search(QueryOffer(keyword = ""), QueryPage(first.totalPages))
        val none = search.search(QueryOffer(keyword = "reparto"), QueryPage.FIRST_PAGE)

        // More than one page is needed, so the first page and the last are different requests.
        assertTrue(first.totalPages > 1)
        assertEquals(emptyList<Any>(), first.aggregatorOffers)
        // The aggregated offers, 6 of them, come only with the last page; a search with no results
        // ("reparto") gets none.
        assertEquals(6, last.aggregatorOffers.size)
        assertEquals(emptyList<Any>(), none.aggregatorOffers)
    }
}
