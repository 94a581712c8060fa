package com.zaltafen.app.search

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R
import com.zaltafen.app.offers.view.screen.home.HomeListFragment
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.recommendations.ui.RecommendationsActivity
import com.zaltafen.search.preferences.domain.SaveSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsActivity
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import com.zaltafen.testing.resetComposeStatics
import com.zaltafen.testing.semanticsNodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home's recommendations and search-preferences sections, with the flags that turn them on, lead to their own
 * screens through their "See more" rows; the search-preferences screen shows its title.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest : LiveGraphTest() {

    /** Scrolls the home list to the row of [type], taps its "See more" button and returns the screen it opens. */
    private fun AppCompatActivity.seeMore(type: OffersListAdapter.ViewType): Intent? {
        val list = findViewById<RecyclerView>(R.id.homeOffersList)
        awaitMain({ "no $type row" }) { list.adapter!!.let { a -> (0 until a.itemCount).any { a.getItemViewType(it) == type.id } } }
        list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type.id })
        list.layout(0, 0, list.width, list.height)
        val button = list.findViewById<android.widget.Button>(R.id.offerShowMore)
        assertEquals("See more", button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivityForResult?.intent
    }

    private fun home(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        supportFragmentManager.beginTransaction().add(android.R.id.content, HomeListFragment()).commitNow()
    }

    @Test
    fun `recommendations and offers by search preferences open from their home sections`() {
        enabledFlags += listOf("ff_android_home_recommendations_new_endpoint", "ff_android_home_recommendations_show_more", "ff_android_search_preferences")
        login()
        // More preferred offers than the section shows: Java, Android, front-end, systems, data... in Madrid and Barcelona.
        val titles = (1..10).map { JobTitle("", listOf("jt$it")) }
        runBlocking { koin.get<SaveSearchPreferencesUseCase>().saveAll(SearchPreferences(null, listOf(28, 8), emptyList(), emptyList(), emptyList(), titles)) }

        assertEquals(RecommendationsActivity::class.java.name, home().seeMore(OffersListAdapter.ViewType.SHOW_MORE_OFFERS_BY_RECOMMENDATIONS_SECTION)?.component?.className)
        val prefs = home().seeMore(OffersListAdapter.ViewType.SHOW_MORE_OFFERS_BY_PREFERENCES_SECTION)!!
        assertEquals(OffersBySearchPrefsActivity::class.java.name, prefs.component?.className)
        resetComposeStatics()
        val screen = Robolectric.buildActivity(OffersBySearchPrefsActivity::class.java, prefs).setup().get()
        val texts = { semanticsNodes(screen.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } }
        awaitMain({ "no title in ${texts()}" }) { "Offers for your preferences" in texts() }
    }
}
