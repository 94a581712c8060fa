/*
 * Koin definition that creates OfferReportApiRetrofit, resolving its one constructor dependency
 * from the scope by declared type and ignoring parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerreport.datasource.api.retrofit.OfferReportApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferReportApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, OfferReportApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferReportApiRetrofit =
        OfferReportApiRetrofit(scope.get())
}
