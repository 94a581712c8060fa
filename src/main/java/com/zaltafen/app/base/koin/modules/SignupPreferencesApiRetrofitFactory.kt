/*
 * Builds a SignupPreferencesApiRetrofit for Koin around the RestApi resolved from the scope; Koin
 * supplies the scope and parameters when the definition is resolved.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.signuppreferences.datasource.api.retrofit.SignupPreferencesApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object SignupPreferencesApiRetrofitFactory : Function2<Scope, DefinitionParameters, SignupPreferencesApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupPreferencesApiRetrofit {
        return SignupPreferencesApiRetrofit(scope.get<RestApi>())
    }
}
