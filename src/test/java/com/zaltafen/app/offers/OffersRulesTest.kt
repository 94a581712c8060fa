/*
 * Robolectric tests for the My offers tab and the home feed, run against the Koin graph and stub
 * backend that LiveGraphTest supplies with koin, backend, login and enabledFlags. Legacy
 * presenters get a Recorder's proxy view, and moving the recorder's lifecycle registry to RESUMED
 * or STARTED starts their loading. await waits for the named view call, the times-th one when
 * times is given, and returns that call's arguments. Each test picks its path by logging in,
 * staying logged out, or stopping the backend before the presenter loads.
 */
package com.zaltafen.app.offers

import androidx.lifecycle.Lifecycle
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.applications.view.list.ApplicationsEmptyState
import com.zaltafen.app.applications.view.list.ApplicationsListLegacyFragment
import com.zaltafen.app.applications.view.list.HiddenApplicationsContract
import com.zaltafen.app.applications.view.list.HiddenApplicationsLegacyActivity
import com.zaltafen.app.favorites_online.view.FavoriteOffersPresenter
import com.zaltafen.app.myoffers.ApplicationsListFragmentFactory
import com.zaltafen.app.offers.view.screen.home.HomeListPresenter
import com.zaltafen.applications.ui.list.ApplicationListFragment
import com.zaltafen.applications.ui.list.ApplicationListState
import com.zaltafen.applications.ui.list.ApplicationUiItem
import com.zaltafen.applications.ui.list.ApplicationsListSideEffect
import com.zaltafen.applications.ui.list.ApplicationsListViewModel
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult
import com.zaltafen.applications.ui.list.HiddenApplicationsActivity
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam.Status.HIDDEN
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.testing.awaitMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Rules of the My offers tab (application visibility, logged-out and failed loads, saved offers, the compose flag) and the home feed's login. */
@RunWith(RobolectricTestRunner::class)
class OffersRulesTest : LiveGraphTest() {

    /**
     * Pairs a Recorder with a presenter built for its proxy view and the given visibility; the
     * caller then moves the recorder's lifecycle to start loading.
     */
    private fun applications(visibility: ApplicationListVisibilityParam) =
        Recorder(ApplicationListLegacyPresenter.View::class).let { recorder ->
            recorder to koin.get<ApplicationListLegacyPresenter> { parametersOf(recorder.view, visibility) }
        }

    /**
     * Takes the only argument of the times-th showItems call as the rendered rows and keeps just
     * the application rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Recorder<*>.shownApplications(times: Int = 1) =
        (await("showItems", times).single() as List<ApplicationListItemUiModel>)
            .filterIsInstance<ApplicationListItemUiModel.Application>()

    @Test
    fun `hiding an application takes it off the visible list and the hidden list then shows it`() {
        login()
        val (visible, presenter) = applications(ApplicationListVisibilityParam.visible())
        visible.registry.currentState = Lifecycle.State.RESUMED
        // ap-3 is found by id in the first render, and single fails if it is missing or repeated.
        val rejected = visible.shownApplications().single { it.id == "ap-3" }

        // times = 3 below counts the initial render plus the two renders this click causes.
        presenter.onApplicationHideClick(rejected)

        // one render with the row marked for removal, one once the backend took the change
        assertEquals(listOf("ap-1", "ap-2"), visible.shownApplications(times = 3).map { it.id })
        // A second presenter on the hidden list reads from the same backend, so it sees the change
        // the first presenter sent.
        val (hidden, _) = applications(ApplicationListVisibilityParam(HIDDEN))
        hidden.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("ap-3"), hidden.shownApplications().map { it.id })
    }

    @Test
    fun `the lists ask a logged-out candidate to log in, and an empty hidden list shows its own empty state`() {
        // With no login, the visible list only asks for login; the calls check covers everything
        // recorded up to that point.
        val (loggedOut, _) = applications(ApplicationListVisibilityParam.visible())
        loggedOut.registry.currentState = Lifecycle.State.RESUMED
        loggedOut.await("showNotLoggedEmptyState")
        assertTrue(loggedOut.calls.none { it.first == "showItems" || it.first == "showLoading" })

        // The favourites presenter is built only for its effect on the recorder, so its reference
        // is not kept.
        val favourites = Recorder(FavoriteOffersPresenter.View::class)
        koin.get<FavoriteOffersPresenter> { parametersOf(favourites.view) }
        favourites.registry.currentState = Lifecycle.State.RESUMED
        favourites.await("showNotLoggedInState")

        // After login an empty hidden list reports HIDDEN_APPLICATIONS as the sole argument of
        // showEmpty.
        login()
        val (hidden, _) = applications(ApplicationListVisibilityParam(HIDDEN))
        hidden.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf(ApplicationsEmptyState.HIDDEN_APPLICATIONS), hidden.await("showEmpty"))
    }

    @Test
    fun `a list that fails to load shows the full-screen error`() {
        login()
        // Stopping the backend after login but before loading makes only the list request fail,
        // which must end in the full-screen error with no rows shown.
        backend.stop()
        val (visible, _) = applications(ApplicationListVisibilityParam.visible())
        visible.registry.currentState = Lifecycle.State.RESUMED

        visible.await("showEmptyLoadingError")
        assertTrue(visible.calls.none { it.first == "showItems" })
    }

    @Test
    fun `removing a saved offer takes it off the saved offers list`() {
        login()
        val recorder = Recorder(FavoriteOffersPresenter.View::class)
        val presenter = koin.get<FavoriteOffersPresenter> { parametersOf(recorder.view) }
        recorder.registry.currentState = Lifecycle.State.RESUMED
        // The first showOffers is awaited before the click so the removal acts on a loaded list.
        recorder.await("showOffers")

        // After the removal one offer remains, matched by its title.
        presenter.onOfferFavoriteClick("05eed0000000000000000000030557")

        // one render with the offer unmarked, one once the backend removed it
        val offers = (recorder.await("showOffers", times = 3).single() as List<*>).filterIsInstance<OfferItemUiModel>()
        assertEquals(listOf("Programador/a Java"), offers.map { it.title })
    }

    @Test
    fun `the home feed asks a logged-out user to log in, and is reloaded on return once the user has logged in`() {
        val recorder = Recorder(HomeListPresenter.View::class)
        val presenter = koin.get<HomeListPresenter> { parametersOf(recorder.view) }
        // Before login, the second setListMode argument, shouldRequestLogin, must be true.
        presenter.onInit()
        assertEquals(true, recorder.await("setListMode")[1])

        login()
        // Moving to STARTED stands for returning to the screen. The second setListMode call must
        // then have login no longer requested, and the list marked as new and reset to the top.
        recorder.registry.currentState = Lifecycle.State.STARTED

        // items, shouldRequestLogin, isNew, shouldResetListPosition
        assertEquals(listOf(false, true, true), recorder.await("setListMode", times = 2).drop(1))
    }

    @Test
    fun `the compose flag picks the visible applications screen, while hidden applications keep the legacy one`() {
        // The same factory and contract are asked again after the flag is added, so what they
        // return depends on the flags at call time.
        val factory = koin.get<ApplicationsListFragmentFactory>()
        val contract = koin.get<HiddenApplicationsContract>()
        fun hiddenScreen() = contract.createIntent(app, Unit).component?.className

        assertTrue(factory.visibleApplicationsNewInstance() is ApplicationsListLegacyFragment)
        assertEquals(HiddenApplicationsLegacyActivity::class.java.name, hiddenScreen())

        // With the compose flag, visible applications use ApplicationListFragment and the contract
        // opens HiddenApplicationsActivity, while the hidden-applications fragment stays
        // ApplicationsListLegacyFragment.
        enabledFlags += "ff_android_application_list_compose"
        assertTrue(factory.visibleApplicationsNewInstance() is ApplicationListFragment)
        assertTrue(factory.hiddenApplicationsNewInstance() is ApplicationsListLegacyFragment)
        assertEquals(HiddenApplicationsActivity::class.java.name, hiddenScreen())
    }

    @Test
    fun `the compose applications list keeps its recommendations when a changed application reloads it`() {
        login()
        // Side effects are collected on the immediate main dispatcher from before onInit, so those
        // emitted during loading and the reload are recorded.
        val list = koin.get<ApplicationsListViewModel> { parametersOf(ApplicationListVisibilityParam.visible()) }
        val effects = mutableListOf<ApplicationsListSideEffect>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { list.sideEffect.collect { effects += it } }
        // Counts only a Success state holding a recommendations section; any other state counts as
        // no recommendations.
        fun recommendationsShown() = (list.content as? ApplicationListState.Success)?.items.orEmpty().any { it is ApplicationUiItem.RecommendationsSection }
        list.onInit()
        awaitMain({ "no recommendations in ${list.content}" }) { recommendationsShown() }

        // A changed hidden-applications result reloads the list, which emits RestartScrollList.
        // The check after it requires the recommendations to survive the reload.
        list.onHiddenApplicationResult(ApplicationsNavigationResult.HiddenApplicationResult(changed = true))

        awaitMain({ "no reload in $effects" }) { ApplicationsListSideEffect.RestartScrollList in effects }
        assertTrue("recommendations after the reload", recommendationsShown())
        // Cancelling the collector keeps its coroutine from outliving the test.
        collecting.cancel()
    }
}
