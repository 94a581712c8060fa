/*
 * Supplies Koin with a RecentSearchDatabaseCache built from two dependencies resolved from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.recent.data.database.RecentSearchDatabaseCache

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecentSearchDatabaseCacheDefinition : Function2<Scope, DefinitionParameters, RecentSearchDatabaseCache> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): RecentSearchDatabaseCache {
        // Both are unqualified lookups, so each constructor parameter type needs a matching
        // definition in the scope or resolution throws.
        return RecentSearchDatabaseCache(scope.get(),
                                         scope.get())
    }
}
