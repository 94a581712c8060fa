/*
 * Supplies Koin with a data source that wraps the ApiStatusValidator resolved by type from the
 * calling scope; the lookup runs only when the definition is first resolved.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator
import com.zaltafen.app.error.api.data.ApiStatusDataSourceFromValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiStatusDataSourceDefinition :
    (Scope, DefinitionParameters) -> ApiStatusDataSourceFromValidator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = ApiStatusDataSourceFromValidator(
        scope.get<ApiStatusValidator>()
    )
}
