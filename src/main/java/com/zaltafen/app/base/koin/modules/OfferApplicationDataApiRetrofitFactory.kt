/*
 * Koin definition that builds OfferApplicationDataApiRetrofit; its single constructor dependency
 * is resolved from the scope by type, and definition parameters go unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplicationDataApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferApplicationDataApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, OfferApplicationDataApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferApplicationDataApiRetrofit =
        OfferApplicationDataApiRetrofit(scope.get())
}
