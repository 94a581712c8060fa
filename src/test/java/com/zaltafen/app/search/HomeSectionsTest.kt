/*
 * Checks the home's offer sections with Robolectric. It covers the "See more" rows of the
 * recommendations and search-preferences sections in the legacy list and the Compose home, and a
 * favorite tapped while logged out. Legacy rows are reached by scrolling the RecyclerView to an
 * item of the wanted view type and forcing a layout, so the row is bound without a frame. Compose
 * screens are read through their semantics nodes after resetComposeStatics. Screens opened for a
 * result are caught as started intents and then replayed into new activities, or their results are
 * handed back by hand.
 */
package com.zaltafen.app.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.loginlegacy.view.LoginLegacyActivity
import com.zaltafen.app.offers.view.screen.home.HomeListFragment
import com.zaltafen.favourite.domain.FavoritesDataSource
import com.zaltafen.home.ui.HomeFragment
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.offerlist.ui.viewholder.OfferItemViewHolder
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
        // Polls until the adapter holds at least one row of the wanted type, since the sections
        // load asynchronously.
        awaitMain({ "no $type row" }) { list.adapter!!.let { a -> (0 until a.itemCount).any { a.getItemViewType(it) == type.id } } }
        // Scrolls to the first row of that type, and layout() makes the list bind it at once
        // without waiting for a frame.
        list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type.id })
        list.layout(0, 0, list.width, list.height)
        // findViewById returns the first matching button in the laid-out rows, so it relies on the
        // scrolled-to row's button being found first.
        val button = list.findViewById<android.widget.Button>(R.id.offerShowMore)
        assertEquals("See more", button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen started for a result, or null when the click started nothing.
        return shadowOf(this).nextStartedActivityForResult?.intent
    }

    /**
     * Every call builds a new host with a new home list, so each section check starts from a fresh
     * load.
     */
    private fun home(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        supportFragmentManager.beginTransaction().add(android.R.id.content, HomeListFragment()).commitNow()
    }

    @Test
    fun `recommendations and offers by search preferences open from their home sections`() {
        // These flags switch on the recommendations endpoint, its show-more row and the
        // search-preferences section.
        enabledFlags += listOf("ff_android_home_recommendations_new_endpoint", "ff_android_home_recommendations_show_more", "ff_android_search_preferences")
        login()
        // More preferred offers than the section shows: Java, Android, front-end, systems, data... in Madrid and Barcelona.
        val titles = (1..10).map { JobTitle("", listOf("jt$it")) }
        runBlocking { koin.get<SaveSearchPreferencesUseCase>().saveAll(SearchPreferences(null, listOf(28, 8), emptyList(), emptyList(), emptyList(), titles)) }

        // Each section gets its own home, because the first home has already started an activity.
        assertEquals(RecommendationsActivity::class.java.name, home().seeMore(OffersListAdapter.ViewType.SHOW_MORE_OFFERS_BY_RECOMMENDATIONS_SECTION)?.component?.className)
        val prefs = home().seeMore(OffersListAdapter.ViewType.SHOW_MORE_OFFERS_BY_PREFERENCES_SECTION)!!
        assertEquals(OffersBySearchPrefsActivity::class.java.name, prefs.component?.className)
        resetComposeStatics()
        // The started intent is replayed into the preferences screen, whose title is read from the
        // semantics text nodes.
        val screen = Robolectric.buildActivity(OffersBySearchPrefsActivity::class.java, prefs).setup().get()
        val texts = { semanticsNodes(screen.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } }
        awaitMain({ "no title in ${texts()}" }) { "Offers for your preferences" in texts() }
    }

    @Test
    fun `the compose home's recommendations section opens the recommendations from its "See more" item`() {
        login()
        resetComposeStatics()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        }
        val nodes = { semanticsNodes(home.window.decorView) }
        val text = { node: androidx.compose.ui.semantics.SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The item follows the section's ten offers: once the section shows, the list is laid out (as the next frame
        // would) and scrolled an item further each time until the item is drawn.
        fun layOut(view: View?): Unit = when (view) {
            is RootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
            else -> Unit
        }
        // item is incremented before each scroll, so the first scroll targets index 1 and each
        // later one moves a single item further.
        var item = 0
        awaitMain({ "no \"See more\" in ${nodes().mapNotNull(text)}" }) {
            // Lays out every Compose root by hand, as the next frame would, so nodes that have
            // just scrolled in become visible.
            layOut(home.window.decorView)
            nodes().any { text(it) == "See more" }.also { shown ->
                if (!shown && nodes().any { text(it) == "10 recommended offers" })
                    nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(++item)
            }
        }
        // The "See more" text node may not be clickable itself, so the walk goes up its parents to
        // the first node with OnClick.
        val seeMore = generateSequence(nodes().first { text(it) == "See more" }) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertNotNull("the \"See more\" item can be tapped", seeMore)
        seeMore!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecommendationsActivity::class.java.name, shadowOf(home).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun `a home offer's favorite tapped while logged out is set once the login it opens succeeds`() {
        // No login: the favorite tap has to start the login screen.
        val favoritesDataSource = koin.get<FavoritesDataSource>()
        val favorites = { runBlocking { favoritesDataSource.getFavorites(null).offers.map { it.id } } }
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.homeOffersList)
        val isOffer = { position: Int -> list.adapter!!.getItemViewType(position) == OffersListAdapter.ViewType.OFFER.id }
        awaitMain({ "no offer on the home" }) { (0 until list.adapter!!.itemCount).any(isOffer) }
        list.scrollToPosition((0 until list.adapter!!.itemCount).first(isOffer))
        list.layout(0, 0, list.width, list.height)
        // The view holder at the same adapter position, bound by the forced layout.
        val offer = list.findViewHolderForAdapterPosition((0 until list.adapter!!.itemCount).first(isOffer)) as OfferItemViewHolder
        // The offer id is read before tapping so the favorites check can look for it afterwards.
        val offerId = offer.impressionItem().id
        offer.itemView.findViewById<View>(R.id.offerItemFavorite).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginLegacyActivity::class.java, started.intent).setup().get()
        login.findViewById<TextInputLayout>(R.id.loginEmailField).editText!!.setText("laura.garcia@example.com")
        login.findViewById<TextInputLayout>(R.id.loginPasswordField).editText!!.setText("Empleo2024!")
        login.findViewById<View>(R.id.loginButton).performClick()
        awaitMain({ "the login did not finish" }) { login.isFinishing }
        // The favorite is still unset here, which shows it is set only when the result reaches the
        // home.
        assertFalse("the offer is not a favorite before login returns", offerId in favorites())

        // Robolectric does not pass results back, so the login's result code and data are
        // delivered to the home under the intent it started.
        shadowOf(home).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        awaitMain({ "$offerId not among the favorites ${favorites()}" }) { offerId in favorites() }
    }
}
