/*
 * Builds the API-backed provinces data source from two positional arguments, each resolved from
 * the scope by the type of the matching constructor parameter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApi
import com.zaltafen.app.cvedit.personaldata.datasource.impl.ProvincesDataSourceFromApi
import com.zaltafen.app.cvedit.personaldata.domain.mapper.ProvincesMapper


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProvincesDataSourceFactory : Function2<Scope, DefinitionParameters, ProvincesDataSourceFromApi> {
    /**
     * Neither lookup names a type, so the requested definitions follow the constructor's parameter
     * types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProvincesDataSourceFromApi(
        scope.get(),
        scope.get()
    )
}
