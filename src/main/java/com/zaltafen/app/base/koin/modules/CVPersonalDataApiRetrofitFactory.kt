/*
 * Koin definition that builds CVPersonalDataApiRetrofit, letting scope.get() infer the required
 * dependency from the constructor parameter's type; definition parameters are unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.CVPersonalDataApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CVPersonalDataApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, CVPersonalDataApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CVPersonalDataApiRetrofit =
        CVPersonalDataApiRetrofit(scope.get())
}
