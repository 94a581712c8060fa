/*
 * Creates the search offers navigation delegate for applications by pairing the scope's
 * ComponentCallbacks host with its SearchListingContract.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import com.zaltafen.app.navigation.ApplicationSearchOffersNavigationDelegateImpl
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationSearchOffersNavigationDelegateDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * Both lookups happen on every invocation, and a type the scope cannot resolve makes Koin
     * throw before the delegate is built.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        ApplicationSearchOffersNavigationDelegateImpl(
            componentCallbacks = scope.get<ComponentCallbacks>(),
            searchListingContract = scope.get<SearchListingContract>(),
        )
}
