/*
 * Koin definition that builds SignupPersonalDataApiRetrofit, resolving its only constructor
 * argument from the scope by inferred type and leaving the definition parameters unread.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppersonaldata.datasource.api.retrofit.SignupPersonalDataApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupPersonalDataApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, SignupPersonalDataApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SignupPersonalDataApiRetrofit =
        SignupPersonalDataApiRetrofit(scope.get())
}
