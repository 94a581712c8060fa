/*
 * Builds an OfferMatchDataSourceImpl for Koin from a RestApi and an OfferMatchMapper, both
 * resolved out of the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.match.datasource.OfferMatchDataSourceImpl
import com.zaltafen.app.match.datasource.mapper.OfferMatchMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferMatchDataSourceImplFactory : (Scope, DefinitionParameters) -> OfferMatchDataSourceImpl {
    /**
     * Both lookups name their type, so a missing definition fails at resolution.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = OfferMatchDataSourceImpl(
        scope.get<RestApi>(),
        scope.get<OfferMatchMapper>()
    )
}
