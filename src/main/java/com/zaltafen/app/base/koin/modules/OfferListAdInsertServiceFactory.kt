/*
 * Gives Koin an OfferListAdInsertService built with no constructor arguments, so no lookup is made
 * in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.domain.usecase.OfferListAdInsertService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferListAdInsertServiceFactory : (Scope, DefinitionParameters) -> OfferListAdInsertService {
    override fun invoke(scope: Scope, params: DefinitionParameters) = OfferListAdInsertService()
}
