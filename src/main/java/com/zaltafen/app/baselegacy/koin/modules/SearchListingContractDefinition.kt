/*
 * Koin definition that returns a new SearchListingContract; no scope lookups are needed.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.searchlisting.ui.navigation.SearchListingContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchListingContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Built fresh each call; reuse depends on how Koin registers this definition.
        return SearchListingContract()
    }
}
