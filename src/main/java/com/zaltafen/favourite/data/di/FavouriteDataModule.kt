/*
 * Koin module for the favourites data layer. It holds one shared REST API built from the
 * authenticated adapter, and it makes a new mapper and data source each time they are requested.
 */
package com.zaltafen.favourite.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.favourite.data.FavoritesApiDataSource
import com.zaltafen.favourite.data.api.FavouriteRestApi
import com.zaltafen.favourite.data.mapper.FavoritesPageApiModelMapper
import com.zaltafen.favourite.domain.FavoritesDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

internal object FavouriteDataModule {
    operator fun invoke(): Module {
        return module {

            single {
                // This takes the RestAdapter registered under the Authenticated qualifier, not an
                // unqualified one.
                get<RestAdapter>(NetworkQualifier.Authenticated)
                    .create(FavouriteRestApi::class.java)
            }

            factory {
                FavoritesPageApiModelMapper(get())
            }

            factory {
                // Koin infers each get() from the constructor's parameter types. The bind makes
                // this instance resolvable as FavoritesDataSource.
                FavoritesApiDataSource(get(), get())
            } bind FavoritesDataSource::class
        }
    }
}
