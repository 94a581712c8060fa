/*
 * Builds a SearchQueryParamsDataSourceFromApi for Koin from a REST API, the session and a
 * search-params mapper, all taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplinktooffersearch.data.SearchQueryParamsDataSourceFromApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchQueryParamsDataSourceDefinition : Function2<Scope, DefinitionParameters, SearchQueryParamsDataSourceFromApi> {
    /**
     * The params argument is ignored, so the instance depends only on what the scope already
     * holds.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchQueryParamsDataSourceFromApi =
        SearchQueryParamsDataSourceFromApi(restApi = scope.get(),
                                           session = scope.get(),
                                           searchParamsMapper = scope.get())
}
