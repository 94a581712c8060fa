/*
 * Supplies Koin with a SignupExperiencesApiRetrofit whose only dependency is the RestApi resolved
 * from the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.signupexperiences.datasource.api.retrofit.SignupExperiencesApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupExperiencesApiDefinition : Function2<Scope, DefinitionParameters, SignupExperiencesApiRetrofit> {
    /**
     * Each call constructs a new wrapper. Whether instances are reused depends on how Koin
     * registers this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupExperiencesApiRetrofit {
        return SignupExperiencesApiRetrofit(scope.get(RestApi::class))
    }
}
