/*
 * Builds a SearchOffersApi from three scope dependencies: the RestApi, the
 * SearchOffersApiParamsMapper and the Session.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.search.datasource.api.SearchOffersApi
import com.zaltafen.app.search.datasource.mapper.SearchOffersApiParamsMapper
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchOffersApiDefinition : Function2<Scope, DefinitionParameters, SearchOffersApi> {
    /**
     * The three lookups run in argument order. If RestApi is missing, Koin throws before the
     * mapper or the Session is looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchOffersApi {
        return SearchOffersApi(
            scope.get(RestApi::class),
            scope.get(SearchOffersApiParamsMapper::class),
            scope.get(Session::class)
        )
    }
}
