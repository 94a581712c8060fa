/*
 * Builds an ObtainCompanyBrandsDataSource for Koin, wiring restApi, sdrnFactory and
 * imageDensityUrlMapper from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.ObtainCompanyBrandsDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCompanyBrandsDataSourceDefinition : Function2<Scope, DefinitionParameters, ObtainCompanyBrandsDataSource> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): ObtainCompanyBrandsDataSource {
        // Each scope.get() resolves by the type of its named parameter, so all three collaborators
        // must be registered before this definition runs.
        return ObtainCompanyBrandsDataSource(
                restApi = scope.get(),
                sdrnFactory = scope.get(),
                imageDensityUrlMapper = scope.get()
        )
    }
}
