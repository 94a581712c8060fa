/*
 * Koin definition that constructs ProvincesApiRetrofit, fetching its single dependency from the
 * scope by type; the definition parameters are not used.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProvincesApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, ProvincesApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProvincesApiRetrofit =
        ProvincesApiRetrofit(scope.get())
}
