/*
 * Builds a CompanyRatingSummaryDataSourceFromApi for Koin from a single dependency resolved out of
 * the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.offer.data.api.CompanyRatingSummaryDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyRatingSummaryDataSourceFromApiFactory : (Scope, DefinitionParameters) -> CompanyRatingSummaryDataSourceFromApi {
    /**
     * The dependency type is inferred from the constructor parameter rather than named here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CompanyRatingSummaryDataSourceFromApi(
        scope.get()
    )
}
