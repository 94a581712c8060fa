/*
 * Builds the local offers data source, which works through offer and follow DAOs plus an entity
 * mapper, all held in the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao
import com.zaltafen.app.base.datasource.cachedb.offer.OfferEntityMapper
import com.zaltafen.app.base.datasource.impl.OffersLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OffersLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, OffersLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OffersLocalDataSource {
        // All three dependencies must be resolvable from this scope. If any one is missing, Koin
        // throws at this point.
        return OffersLocalDataSource(
            offerDao = scope.get<OfferDao>(),
            followDao = scope.get<FollowDao>(),
            mapper = scope.get<OfferEntityMapper>()
        )
    }
}
