/*
 * Creates the API-backed signup personal data source for Koin from a SignupPersonalDataApi and a
 * SignupPersonalDataMapper.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi
import com.zaltafen.app.signuppersonaldata.datasource.impl.SignupPersonalDataDataSourceFromApi
import com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupPersonalDataDataSourceDefinition :
    (Scope, DefinitionParameters) -> SignupPersonalDataDataSourceFromApi {
    /**
     * The explicit type arguments on get() keep each lookup independent of the constructor
     * parameter types, so both dependencies are found by these exact classes.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SignupPersonalDataDataSourceFromApi =
        SignupPersonalDataDataSourceFromApi(
            scope.get<SignupPersonalDataApi>(),
            scope.get<SignupPersonalDataMapper>()
        )
}
