/*
 * Koin definition that creates a ValidateEmailApiRetrofit on top of AuthApi, not RestApi.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.AuthApi
import com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateEmailApiDefinition : Function2<Scope, DefinitionParameters, ValidateEmailApiRetrofit> {
    /**
     * The lookup uses the AuthApi class as its key, so Koin throws here if no AuthApi definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateEmailApiRetrofit {
        return ValidateEmailApiRetrofit(scope.get(AuthApi::class))
    }
}
