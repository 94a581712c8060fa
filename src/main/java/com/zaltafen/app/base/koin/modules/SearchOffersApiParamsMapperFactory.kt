/*
 * Koin definition that assembles a SearchOffersApiParamsMapper from salary period, result order
 * type and since-date mappers, each resolved by type from the scope, so each needs a definition.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.datasource.mapper.SearchOffersApiParamsMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchOffersApiParamsMapperFactory : Function2<Scope, DefinitionParameters, SearchOffersApiParamsMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        SearchOffersApiParamsMapper(
            filterSalaryPeriodApiMapper = scope.get(),
            searchResultOrderTypeMapper = scope.get(),
            filterSinceDateMapper = scope.get()
        )
}
