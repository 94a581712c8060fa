/*
 * Koin module that builds the home REST client once and supplies a new HomeDataSourceImpl, typed
 * as HomeDataSource, on each injection.
 */
package com.zaltafen.home.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.home.data.HomeDataSourceImpl
import com.zaltafen.home.data.api.HomeRestApi
import com.zaltafen.home.domain.HomeDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object HomeDataModule {

    operator fun invoke() = module {

        single<HomeRestApi> {
            // A RestAdapter must be registered under the Authenticated qualifier, or Koin fails to
            // resolve this client.
            val restAdapter = get<RestAdapter>(qualifier = NetworkQualifier.Authenticated)
            restAdapter.create(HomeRestApi::class.java)
        }

        factoryOf(::HomeDataSourceImpl) bind HomeDataSource::class
    }
}
