/*
 * Builds the search parameters data source with an in-memory cache from a CountryDataSource and a
 * LegacyDictionaryDataSource, both taken from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource
import com.zaltafen.app.search.datasource.impl.SearchParamsDataSourceFromApiWithMemCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchParamsDataSourceDefinition :
    (Scope, DefinitionParameters) -> SearchParamsDataSourceFromApiWithMemCache {
    /**
     * Resolution fails when this single is first created unless both types are defined in a loaded
     * module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SearchParamsDataSourceFromApiWithMemCache(
            scope.get<CountryDataSource>(),
            scope.get<LegacyDictionaryDataSource>()
        )
}
