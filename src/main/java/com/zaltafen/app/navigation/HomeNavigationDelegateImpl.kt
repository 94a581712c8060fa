/*
 * Routes home-screen navigation requests to activity-result launchers and reports returns through
 * homeUpdate. Each launcher is registered on the fragment when this object is built, so it must be
 * built before the fragment is created, as AndroidX requires. A successful return from search
 * preferences, or any return from offers by preferences, recommendations or alerts, emits on
 * homeUpdate from the fragment's lifecycleScope. The search form result is dropped, and offer-list
 * navigation goes to the injected delegate.
 */
package com.zaltafen.app.navigation

import androidx.activity.result.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.home.ui.navigation.HomeNavigationDelegate
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.recommendations.ui.RecommendationsActivityContract
import com.zaltafen.search.preferences.ui.navigation.EditSearchPreferencesContract
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesResponse
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsContract
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsParams
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeNavigationDelegateImpl(
    private val fragment: Fragment,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    searchFormContract: SearchFormContract,
    searchPreferencesContract: EditSearchPreferencesContract,
    offersBySearchPrefsContract: OffersBySearchPrefsContract,
    offersByRecommendationsContract: RecommendationsActivityContract,
    alertsContract: AlertsActivityContract,
) : HomeNavigationDelegate, OfferListNavigationDelegate by offerListNavigationDelegate {

    /**
     * With no replay and no buffer, emit waits until current collectors take the value, and an
     * update emitted with no collector is lost.
     */
    override val homeUpdate = MutableSharedFlow<Unit>()

    private val searchFormLauncher = fragment.registerForActivityResult(searchFormContract) {
        // Result is ignored
    }

    private val searchPreferencesLauncher =
        fragment.registerForActivityResult(searchPreferencesContract) {
            // Any response other than Success leaves home unchanged.
            if (it is SearchPreferencesResponse.Success) {
                // emit suspends, so it runs in a coroutine tied to the fragment lifecycle rather
                // than in the callback.
                fragment.lifecycleScope.launch { homeUpdate.emit(Unit) }
            }
        }

    private val offersBySearchPreferencesLauncher =
        fragment.registerForActivityResult(offersBySearchPrefsContract) {
            fragment.lifecycleScope.launch { homeUpdate.emit(Unit) }
        }

    private val offersByRecommendationsLauncher =
        fragment.registerForActivityResult(offersByRecommendationsContract) {
            fragment.lifecycleScope.launch { homeUpdate.emit(Unit) }
        }

    private val alertsLauncher =
        fragment.registerForActivityResult(alertsContract) {
            fragment.lifecycleScope.launch { homeUpdate.emit(Unit) }
        }

    override fun navigateToSearchForm() {
        searchFormLauncher.launch(null)
    }

    override fun navigateToSearchPreferences() {
        searchPreferencesLauncher.launch(EventOrigin.HOME)
    }

    override fun navigateToOffersBySearchPreferences(nextId: String?) {
        offersBySearchPreferencesLauncher.launch(OffersBySearchPrefsParams(nextId))
    }

    override fun navigateToRecommendations() {
        // The imported no-argument launch extension supplies the Unit input.
        offersByRecommendationsLauncher.launch()
    }

    override fun navigateToAlerts() {
        alertsLauncher.launch(Unit)
    }
}
