/*
 * Koin definition that creates an OfferMatchMapper with no dependencies, so it reads neither the
 * scope nor the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.match.datasource.mapper.OfferMatchMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferMatchMapperFactory : Function2<Scope, DefinitionParameters, OfferMatchMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) = OfferMatchMapper()
}
