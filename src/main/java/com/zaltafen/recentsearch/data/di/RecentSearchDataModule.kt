/*
 * Calling RecentSearchDataModule() builds a Koin module that wires the recent-search data layer.
 */
package com.zaltafen.recentsearch.data.di

import com.google.gson.Gson
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.recentsearch.data.RecentSearchDataSourceImpl
import com.zaltafen.recentsearch.data.api.RecentSearchNetworkStorage
import com.zaltafen.recentsearch.data.api.RecentSearchRestApi
import com.zaltafen.recentsearch.data.cache.RecentSearchLocalStorage
import com.zaltafen.recentsearch.domain.RecentSearchDataSource

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit.RestAdapter

object RecentSearchDataModule {
    operator fun invoke() = module {
        // A single API proxy, created from the authenticated RestAdapter, is shared by every
        // consumer.
        single<RecentSearchRestApi> {
            get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(RecentSearchRestApi::class.java)
        }
        // A factory, so each injection builds a new storage over the default-preferences
        // SharedPreferences and the injected Gson.
        factory {
            RecentSearchLocalStorage(
                sharedPreferences = get(PreferenceQualifier.DefaultPreferences),
                gson = get<Gson>()
            )
        }
        factoryOf(::RecentSearchNetworkStorage)
        // The bind lets callers resolve this implementation through the RecentSearchDataSource
        // interface.
        factoryOf(::RecentSearchDataSourceImpl) bind RecentSearchDataSource::class
    }
}
