/*
 * Creates a RecentSearchApi for Koin with a REST API and a qualified date format taken from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.recent.data.api.RecentSearchApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecentSearchApiDefinition : Function2<Scope, DefinitionParameters, RecentSearchApi> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): RecentSearchApi {
        // The DateQualifier.ZuluWithMillis qualifier selects that specific date-format definition
        // instead of an unqualified one of the same type.
        return RecentSearchApi(restApi = scope.get(),
                               customDateFormat = scope.get(DateQualifier.ZuluWithMillis))
    }
}
