/*
 * Creates a CVFutureJobApiRetrofit for Koin around the scope's RestApi; the definition parameters
 * are unused, so arguments passed at lookup do not change the result.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CVFutureJobApiRetrofitFactory : Function2<Scope, DefinitionParameters, CVFutureJobApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CVFutureJobApiRetrofit {
        return CVFutureJobApiRetrofit(scope.get<RestApi>())
    }
}
