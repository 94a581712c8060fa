/*
 * Koin definition that creates a FilterSalaryPeriodApiMapper on each invocation, with its country
 * data source resolved by type from the given scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.datasource.mapper.FilterSalaryPeriodApiMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterSalaryPeriodApiMapperFactory : Function2<Scope, DefinitionParameters, FilterSalaryPeriodApiMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        FilterSalaryPeriodApiMapper(
            countryDataSource = scope.get()
        )
}
