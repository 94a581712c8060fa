/*
 * Produces the SignupValidationApiRetrofit for Koin by passing it the RestApi found in the current
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.signupvalidation.datasource.api.retrofit.SignupValidationApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupValidationApiDefinition : Function2<Scope, DefinitionParameters, SignupValidationApiRetrofit> {
    /**
     * The lookup uses the RestApi class as its key. Koin throws if that definition is absent, so
     * this definition cannot be resolved either.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupValidationApiRetrofit {
        return SignupValidationApiRetrofit(scope.get(RestApi::class))
    }
}
