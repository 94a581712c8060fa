/*
 * Builds the alerts navigation delegate for Koin. It resolves the host ComponentActivity and the
 * search form and search listing contracts from the calling scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.AlertsNavigationDelegateImpl
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AlertsNavigationDelegateDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * Each get runs when this definition is invoked; if the scope cannot resolve any of the three
     * types, Koin throws and no delegate is created.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        AlertsNavigationDelegateImpl(
            activity = scope.get<ComponentActivity>(),
            searchContract = scope.get<SearchFormContract>(),
            searchListingContract = scope.get<SearchListingContract>(),
        )
}
