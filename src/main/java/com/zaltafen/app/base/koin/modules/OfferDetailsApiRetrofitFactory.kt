/*
 * Koin definition that builds OfferDetailsApiRetrofit from four scope lookups.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerdetail.datasource.api.retrofit.OfferDetailsApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferDetailsApiRetrofitFactory : Function2<Scope, DefinitionParameters, OfferDetailsApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferDetailsApiRetrofit =
        OfferDetailsApiRetrofit(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
