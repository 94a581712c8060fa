/*
 * Builds a SignupValidationDataSourceFromApi for Koin by resolving a SignupValidationApi from the
 * calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupvalidation.datasource.api.SignupValidationApi
import com.zaltafen.app.signupvalidation.datasource.impl.SignupValidationDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupValidationDataSourceFromApiFactory : (Scope, DefinitionParameters) -> SignupValidationDataSourceFromApi {
    /**
     * Koin raises an error when this factory runs if no SignupValidationApi definition is
     * reachable from the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = SignupValidationDataSourceFromApi(
        scope.get<SignupValidationApi>()
    )
}
