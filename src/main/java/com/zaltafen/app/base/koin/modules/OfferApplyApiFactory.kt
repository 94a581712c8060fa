/*
 * Koin definition that constructs OfferApplyApi with one dependency fetched from the scope by
 * type; parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferApplyApiFactory : Function2<Scope, DefinitionParameters, OfferApplyApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferApplyApi =
        OfferApplyApi(scope.get())
}
