/*
 * Wraps the FotocasaApi resolved from the Koin scope in a FotocasaCitiesApiRetrofit, so this
 * definition needs a FotocasaApi definition rather than the RestApi the other CV factories use.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.FotocasaApi
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.FotocasaCitiesApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object FotocasaCitiesApiRetrofitFactory : Function2<Scope, DefinitionParameters, FotocasaCitiesApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FotocasaCitiesApiRetrofit {
        return FotocasaCitiesApiRetrofit(scope.get<FotocasaApi>())
    }
}
