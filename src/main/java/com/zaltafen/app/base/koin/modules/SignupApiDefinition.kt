/*
 * Koin definition that wraps the RestApi from the scope in a SignupApiRetrofit.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.signup.datasource.api.retrofit.SignupApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupApiDefinition : Function2<Scope, DefinitionParameters, SignupApiRetrofit> {
    /**
     * The lookup uses the RestApi class as its key, so Koin throws here if no RestApi definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupApiRetrofit {
        return SignupApiRetrofit(scope.get(RestApi::class))
    }
}
