/*
 * Builds a ValidateEmailDataSourceFromApi for Koin from one dependency resolved out of the calling
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi
import com.zaltafen.app.validateemail.datasource.impl.ValidateEmailDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateEmailDataSourceFromApiFactory : (Scope, DefinitionParameters) -> ValidateEmailDataSourceFromApi {
    /**
     * The lookup's type is inferred from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = ValidateEmailDataSourceFromApi(
        scope.get()
    )
}
