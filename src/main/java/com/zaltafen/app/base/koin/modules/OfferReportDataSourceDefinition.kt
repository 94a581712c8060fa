/*
 * Wraps OfferReportApi, resolved by type from the Koin scope, in the API-backed offer report data
 * source that DataSourcesModule registers as a single.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerreport.datasource.api.OfferReportApi
import com.zaltafen.app.offerreport.datasource.impl.OfferReportDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferReportDataSourceDefinition : (Scope, DefinitionParameters) -> OfferReportDataSourceFromApi {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OfferReportDataSourceFromApi(
        scope.get<OfferReportApi>()
    )
}
