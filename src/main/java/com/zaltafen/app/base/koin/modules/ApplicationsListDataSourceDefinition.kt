/*
 * Builds the data source for the applications list so Koin can create it when that dependency is
 * resolved. It takes a Retrofit API and a mapper from the scope and passes them to the constructor
 * by name.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.list.api.retrofit.ApplicationsListApi
import com.zaltafen.app.applications.datasource.list.impl.ApplicationsListDataSourceFromApi
import com.zaltafen.app.applications.datasource.list.mapper.ApplicationsListMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationsListDataSourceDefinition :
    Function2<Scope, DefinitionParameters, ApplicationsListDataSourceFromApi> {
    /**
     * Nothing is read from the definition parameters, so values a caller passes at injection time
     * have no effect on the result.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ApplicationsListDataSourceFromApi = ApplicationsListDataSourceFromApi(
        api = scope.get<ApplicationsListApi>(),
        mapper = scope.get<ApplicationsListMapper>()
    )
}
