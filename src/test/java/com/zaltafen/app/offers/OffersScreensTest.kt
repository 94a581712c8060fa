package com.zaltafen.app.offers

import com.zaltafen.testing.LiveGraphTest
import android.app.Application
import androidx.lifecycle.Lifecycle
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.favorites_online.view.FavoriteOffersPresenter
import com.zaltafen.app.offers.view.screen.home.HomeListPresenter
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The live home feed and the My offers tab: applications and saved offers. */
@RunWith(RobolectricTestRunner::class)
class OffersScreensTest : LiveGraphTest() {

    @Test
    fun `the My offers tab lists the logged-in candidate's applications, newest first, each with its latest state`() {
        login()
        val recorder = Recorder(ApplicationListLegacyPresenter.View::class)
        koin.get<ApplicationListLegacyPresenter> { parametersOf(recorder.view, ApplicationListVisibilityParam.visible()) }

        // Reaching RESUMED starts the load from the backend.
        recorder.registry.currentState = Lifecycle.State.RESUMED

        @Suppress("UNCHECKED_CAST")
        val items = recorder.await("showItems").single() as List<ApplicationListItemUiModel>
        val applications = items.filterIsInstance<ApplicationListItemUiModel.Application>()
        // The order is by date, newest first, not by id: ap-3 comes before ap-2.
        assertEquals(listOf("ap-1", "ap-3", "ap-2"), applications.map { it.id })
        assertEquals(listOf("Desarrollador/a Android", "Dependiente/a de tienda", "Programador/a Java"), applications.map { it.title })
        assertEquals(listOf("CV recibido", "Descartado", "En proceso"), applications.map { it.statusText })
    }

    @Test
    fun `the My offers tab lists the candidate's saved offers`() {
        login()
        val recorder = Recorder(FavoriteOffersPresenter.View::class)
        koin.get<FavoriteOffersPresenter> { parametersOf(recorder.view) }

        recorder.registry.currentState = Lifecycle.State.RESUMED

        val offers = (recorder.await("showOffers").single() as List<*>).filterIsInstance<OfferItemUiModel>()
        // Compared as sets, so the order of saved offers is not asserted.
        assertEquals(setOf("Programador/a Java", "Enfermero/a"), offers.map { it.title }.toSet())
    }

    @Test
    fun `the home feed shows offers from the backend`() {
        val recorder = Recorder(HomeListPresenter.View::class)
        val presenter = koin.get<HomeListPresenter> { parametersOf(recorder.view) }

        presenter.onInit()

        // The first argument of setListMode is the list of items.
        val offers = (recorder.await("setListMode").first() as List<*>).filterIsInstance<OfferItemUiModel>()
        // A lower bound, so the assertion holds if the feed lists more offers.
        assertTrue(offers.size >= 5)
        assertTrue("Desarrollador/a Android" in offers.map { it.title })
    }
}
