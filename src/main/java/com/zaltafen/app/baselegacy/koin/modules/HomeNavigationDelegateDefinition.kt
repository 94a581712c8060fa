/*
 * Koin definition that assembles a HomeNavigationDelegateImpl from a Fragment and six navigation
 * collaborators, all resolved from the scope it is invoked in. Because the Fragment itself is
 * requested, the definition only resolves inside a scope that can provide one. The remaining
 * arguments are the offer list delegate plus the search form, search preferences,
 * offers-by-preferences, recommendations and alerts contracts.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.fragment.app.Fragment
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.app.navigation.HomeNavigationDelegateImpl
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.recommendations.ui.RecommendationsActivityContract
import com.zaltafen.search.preferences.ui.navigation.EditSearchPreferencesContract
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsContract
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeNavigationDelegateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Dependencies resolve left to right, and the first failing scope.get throws before the
        // constructor runs, so no partly built delegate is returned.
        return HomeNavigationDelegateImpl(
            scope.get<Fragment>(),
            scope.get<OfferListNavigationDelegate>(),
            scope.get<SearchFormContract>(),
            scope.get<EditSearchPreferencesContract>(),
            scope.get<OffersBySearchPrefsContract>(),
            scope.get<RecommendationsActivityContract>(),
            scope.get<AlertsActivityContract>(),
        )
    }
}
