package com.zaltafen.navigation

import com.braze.ui.contentcards.ContentCardsFragment
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.cards.NewsFragment
import com.zaltafen.navigation.ui.BottomNavigationView
import com.zaltafen.navigation.ui.R
import com.zaltafen.testing.ComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's bottom bar: Search, My offers, CV, News. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest : ComposeScreenTest() {

    @Test
    fun `tapping News on the home's bar opens the news cards, and ids not on the bar are flagged`() {
        val items = koin.get<BottomNavigationView>()
        // The home opens on the Search tab, so reaching News takes a tap on its label.
        val home = open(NavigationActivity::class.java, NavigationActivity.createIntent(app, R.id.nav_search))
        home.click("News")
        // The fragment swap is not immediate, so the content frame is read only after NewsFragment
        // has replaced the Search one.
        home.await("the news") { home.supportFragmentManager.findFragmentById(com.zaltafen.app.R.id.contentFrame) is NewsFragment }

        val news = home.supportFragmentManager.findFragmentById(com.zaltafen.app.R.id.contentFrame)!!
        // Braze's content cards, empty: no card service is reachable.
        assertEquals(ContentCardsFragment::class.java, news.childFragmentManager.findFragmentById(com.zaltafen.app.R.id.newsFragmentContainer)!!.javaClass)
        // An id that is on the bar is not tracked as missing; 0, which no item has, is.
        assertEquals(false, items.shouldTrackNonExistentItem(R.id.nav_news))
        assertEquals(true, items.shouldTrackNonExistentItem(0))
    }
}
