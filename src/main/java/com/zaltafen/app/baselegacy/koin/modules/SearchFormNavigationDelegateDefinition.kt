/*
 * Koin definition that wires a SearchFormNavigationDelegateImpl to the current ComponentActivity
 * and the SearchListingContract taken from the resolving scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.SearchFormNavigationDelegateImpl
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchFormNavigationDelegateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Both lookups throw if the scope lacks a binding, so this only resolves where an activity
        // is available.
        return SearchFormNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<SearchListingContract>()
        )
    }
}
