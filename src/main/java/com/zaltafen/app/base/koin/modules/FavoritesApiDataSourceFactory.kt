/*
 * Builds a FavoritesApiDataSource for Koin from two dependencies looked up in the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao
import com.zaltafen.app.favorites_online.data.FavoritesApiDataSource
import com.zaltafen.app.favorites_online.data.FavoritesPageApiModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoritesApiDataSourceFactory : (Scope, DefinitionParameters) -> FavoritesApiDataSource {
    /**
     * The first scope.get() is untyped, so its binding type comes from the constructor's first
     * parameter, while the mapper is requested by explicit type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = FavoritesApiDataSource(
        scope.get(),
        scope.get<FavoritesPageApiModelMapper>()
    )
}
