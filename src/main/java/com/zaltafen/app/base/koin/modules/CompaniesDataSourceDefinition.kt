/*
 * Constructs a CompaniesDataSourceFromApi for Koin, resolving restApi and sdrnFactory from the
 * scope by their declared types.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.companies.data.impl.CompaniesDataSourceFromApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompaniesDataSourceDefinition : Function2<Scope, DefinitionParameters, CompaniesDataSourceFromApi> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): CompaniesDataSourceFromApi {
        // Named arguments keep this wiring correct even if the constructor's parameter order
        // changes.
        return CompaniesDataSourceFromApi(
                restApi = scope.get(),
                sdrnFactory = scope.get()
        )
    }
}
