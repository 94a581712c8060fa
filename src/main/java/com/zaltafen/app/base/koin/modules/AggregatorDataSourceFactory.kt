/*
 * Builds the Retrofit-backed aggregator offers data source for Koin, resolving its API client and
 * four mappers from the calling scope. Each dependency is looked up by explicit type when the
 * factory runs, so each one needs its own definition in the container or the lookup fails at that
 * moment.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.aggregatoroffers.data.api.AggregatorApi
import com.zaltafen.app.search.datasource.impl.AggregatorDataSourceFromApiRetrofit
import com.zaltafen.app.search.datasource.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.app.search.datasource.mapper.FilterSinceDateMapper
import com.zaltafen.app.search.domain.mapper.AggregatorOffersMapper
import com.zaltafen.app.search.domain.mapper.SearchResultOrderTypeMapper


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AggregatorDataSourceFactory : Function2<Scope, DefinitionParameters, AggregatorDataSourceFromApiRetrofit> {
    /**
     * Named arguments tie each resolved dependency to its constructor slot, so reordering these
     * lines changes nothing.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AggregatorDataSourceFromApiRetrofit(
        aggregatorApi = scope.get<AggregatorApi>(),
        filterSalaryPeriodApiMapper = scope.get<FilterSalaryPeriodApiMapper>(),
        searchResultOrderTypeMapper = scope.get<SearchResultOrderTypeMapper>(),
        filterSinceDateMapper = scope.get<FilterSinceDateMapper>(),
        aggregatorOffersMapper = scope.get<AggregatorOffersMapper>()
    )
}
