/*
 * Koin definition that builds a RecentSearchDataSourceImpl from three positional dependencies
 * resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.recentsearch.data.RecentSearchDataSourceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecentSearchDataSourceDefinition : Function2<Scope, DefinitionParameters, RecentSearchDataSourceImpl> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): RecentSearchDataSourceImpl {
        // Arguments are positional, so each get() takes its type from the constructor parameter in
        // the same slot; definition parameters go unused.
        return RecentSearchDataSourceImpl(scope.get(),
                                          scope.get(),
                                          scope.get())
    }
}
