/*
 * Koin definition producing an OfferEntityMapper whose sdrnFactory is resolved by type from the
 * scope, while the definition parameters go unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.cachedb.offer.OfferEntityMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferEntityMapperFactory : Function2<Scope, DefinitionParameters, OfferEntityMapper> {
    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        OfferEntityMapper(sdrnFactory = scope.get())
}
