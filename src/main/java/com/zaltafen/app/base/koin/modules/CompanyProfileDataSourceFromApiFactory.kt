/*
 * Builds a CompanyProfileDataSourceFromApi for Koin by resolving a CompanyProfileApi and a
 * CompanyProfileCache from the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.CompanyProfileDataSourceFromApi
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi
import com.zaltafen.app.company.description.datasource.cache.CompanyProfileCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileDataSourceFromApiFactory : (Scope, DefinitionParameters) -> CompanyProfileDataSourceFromApi {
    /**
     * Both lookups are typed explicitly; Koin raises an error at resolution time if either type
     * has no matching definition in the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CompanyProfileDataSourceFromApi(
        scope.get<CompanyProfileApi>(),
        scope.get<CompanyProfileCache>()
    )
}
