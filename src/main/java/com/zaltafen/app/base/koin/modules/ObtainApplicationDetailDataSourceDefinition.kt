/*
 * Creates the data source that fetches an application's details. It hands the data source the
 * detail API and the timeline mapper, both resolved from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.detail.api.retrofit.ApplicationDetailApi
import com.zaltafen.app.applications.datasource.detail.impl.ObtainApplicationDetailDataSourceFromApi
import com.zaltafen.app.applications.datasource.detail.mapper.ApplicationTimelineMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainApplicationDetailDataSourceDefinition :
    Function2<Scope, DefinitionParameters, ObtainApplicationDetailDataSourceFromApi> {
    /**
     * The definition parameters are never read, so any values a caller supplies when injecting
     * this type are dropped.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ObtainApplicationDetailDataSourceFromApi = ObtainApplicationDetailDataSourceFromApi(
        applicationDetailApi = scope.get<ApplicationDetailApi>(),
        applicationTimelineMapper = scope.get<ApplicationTimelineMapper>()
    )
}
