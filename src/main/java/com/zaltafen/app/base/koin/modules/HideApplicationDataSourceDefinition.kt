/*
 * Supplies Koin with a data source that hides applications through HideApplicationApi, which is
 * resolved by type from the scope the first time this single is requested.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.detail.api.retrofit.HideApplicationApi
import com.zaltafen.app.applications.datasource.detail.impl.HideApplicationDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HideApplicationDataSourceDefinition : (Scope, DefinitionParameters) -> HideApplicationDataSourceFromApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        HideApplicationDataSourceFromApi(
            scope.get<HideApplicationApi>()
        )
}
