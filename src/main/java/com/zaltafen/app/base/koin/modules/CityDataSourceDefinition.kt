/*
 * Wires the API-backed city data source with a dependency inferred from its first constructor
 * parameter and a CityMapper, both taken from the resolving Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.datasource.impl.CityDataSourceFromApi
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CityDataSourceDefinition : (Scope, DefinitionParameters) -> CityDataSourceFromApi {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = CityDataSourceFromApi(
        scope.get(),
        scope.get<CityMapper>()
    )
}
