/*
 * Builds an ObtainCompanyProfileRatingsDataSourceFromApi for Koin from two dependencies resolved
 * in the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileRatingsDataSourceFromApi
import com.zaltafen.app.company.description.domain.mapper.CompanyProfileRatingsApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCompanyProfileRatingsDataSourceFromApiFactory : (Scope, DefinitionParameters) -> ObtainCompanyProfileRatingsDataSourceFromApi {
    /**
     * The first lookup infers its type from the constructor parameter it fills, and the second
     * asks explicitly for a CompanyProfileRatingsApiMapper.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = ObtainCompanyProfileRatingsDataSourceFromApi(
        scope.get(),
        scope.get<CompanyProfileRatingsApiMapper>()
    )
}
