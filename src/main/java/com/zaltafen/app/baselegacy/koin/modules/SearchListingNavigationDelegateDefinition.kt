/*
 * Koin definition that assembles a SearchListingNavigationDelegateImpl from the host activity, two
 * filter navigation mappers, an EventTracker, the shared OfferListNavigationDelegate, and the
 * filters, search order, home and alert listing navigation pieces. Everything comes from the scope
 * the definition is invoked in. Unlike the other navigation definitions here, it asks for
 * AppCompatActivity, so the scope must bind that exact type.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegate
import com.zaltafen.app.offers.view.screen.home.navigation.HomeContract
import com.zaltafen.app.searchlisting.view.navigation.SearchListingNavigationDelegateImpl
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.filters.ui.navigation.FiltersActivityContract
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.searchlisting.ui.navigation.FiltersNavigationMapper
import com.zaltafen.searchlisting.ui.navigation.SearchFilterNavigationMapper
import com.zaltafen.searchorder.ui.navigation.SearchOrderContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchListingNavigationDelegateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Koin matches bindings by the requested type, so a scope exposing the host only as
        // ComponentActivity would make the first lookup throw before any other argument is
        // resolved.
        return SearchListingNavigationDelegateImpl(
            scope.get<AppCompatActivity>(),
            scope.get<FiltersNavigationMapper>(),
            scope.get<SearchFilterNavigationMapper>(),
            scope.get<EventTracker>(),
            scope.get<OfferListNavigationDelegate>(),
            scope.get<FiltersActivityContract>(),
            scope.get<SearchOrderContract>(),
            scope.get<HomeContract>(),
            scope.get<AlertListingNavigationDelegate>()
        )
    }
}
