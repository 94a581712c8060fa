/*
 * Creates a CompanyProfileApi for Koin from three collaborators resolved from the scope: session,
 * api and apiMapper.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileApiDefinition : Function2<Scope, DefinitionParameters, CompanyProfileApi> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): CompanyProfileApi {
        // A missing definition for any of the three types makes scope.get() throw while this
        // instance is built.
        return CompanyProfileApi(
                session = scope.get(),
                api = scope.get(),
                apiMapper = scope.get()
        )
    }
}
