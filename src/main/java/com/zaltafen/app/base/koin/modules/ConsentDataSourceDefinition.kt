/*
 * Creates the consent data source from the RestApi and a ConsentMapper, both looked up by type in
 * the resolving Koin scope, and is registered as a single in DataSourcesModule.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.consent.datasource.impl.ConsentDataSourceFromApi
import com.zaltafen.app.consent.domain.mapper.ConsentMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsentDataSourceDefinition : (Scope, DefinitionParameters) -> ConsentDataSourceFromApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsentDataSourceFromApi =
        ConsentDataSourceFromApi(
            scope.get<RestApi>(),
            scope.get<ConsentMapper>()
        )
}
