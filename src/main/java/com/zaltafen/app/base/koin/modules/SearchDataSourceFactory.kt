/*
 * Builds the API-backed search data source from the search offers API, its mapper and a
 * PushVisualizationData object, each resolved from the scope by explicit type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.model.PushVisualizationData
import com.zaltafen.app.search.datasource.api.SearchOffersApi
import com.zaltafen.app.search.datasource.impl.SearchDataSourceFromApi
import com.zaltafen.app.search.domain.mapper.SearchOffersMapper


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchDataSourceFactory : Function2<Scope, DefinitionParameters, SearchDataSourceFromApi> {
    /**
     * PushVisualizationData comes from the scope like the others, so the data source gets whatever
     * instance that definition supplies.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SearchDataSourceFromApi(
        searchOffersApi = scope.get<SearchOffersApi>(),
        searchOffersMapper = scope.get<SearchOffersMapper>(),
        pushVisualizationData = scope.get<PushVisualizationData>()
    )
}
