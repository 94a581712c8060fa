/*
 * Registers the search preferences data layer with Koin: two REST interfaces built from
 * differently qualified network clients feed mappers and data sources, which are exposed under
 * their domain interfaces. The APIs are singletons, while mappers and data sources are factories,
 * rebuilt on each lookup.
 */
package com.zaltafen.search.preferences.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.search.preferences.data.CvPreferencesDataSourceImpl
import com.zaltafen.search.preferences.data.OffersBySearchPreferencesDataSourceImpl
import com.zaltafen.search.preferences.data.OffersBySearchPreferencesLegacyDataSourceImpl
import com.zaltafen.search.preferences.data.RemoteSearchPreferencesDataSourceImpl
import com.zaltafen.search.preferences.data.api.MsSearchPreferencesRestApi
import com.zaltafen.search.preferences.data.api.SearchPreferencesRestApi
import com.zaltafen.search.preferences.data.mapper.CvPreferencesApiModelMapper
import com.zaltafen.search.preferences.data.mapper.SearchPreferencesApiMapper
import com.zaltafen.search.preferences.domain.datasource.CvPreferencesDataSource
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesLegacyDataSource
import com.zaltafen.search.preferences.domain.datasource.RemoteSearchPreferencesDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter
import retrofit2.Retrofit

object SearchPreferencesDataModule {

    /**
     * The invoke operator lets callers write SearchPreferencesDataModule() to get a new module.
     */
    operator fun invoke() = module {
        // The qualifier picks which registered RestAdapter builds this Retrofit 1 interface.
        single<SearchPreferencesRestApi> { get<RestAdapter>(NetworkQualifier.Authenticated).create(SearchPreferencesRestApi::class.java) }
        // MicroserviceAuthenticated picks the Retrofit 2 client for the suspend API.
        single<MsSearchPreferencesRestApi> { get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(MsSearchPreferencesRestApi::class.java) }
        factory { SearchPreferencesApiMapper() }
        // Each get() is resolved by the type of the constructor parameter, so that type must be
        // registered in some loaded module.
        factory<OffersBySearchPreferencesLegacyDataSource> {
            OffersBySearchPreferencesLegacyDataSourceImpl(
                get(),
                get()
            )
        }
        factory<RemoteSearchPreferencesDataSource> {
            RemoteSearchPreferencesDataSourceImpl(
                get(),
                get()
            )
        }
        // bind adds the domain interface as a lookup type, like the typed factories above.
        factory { OffersBySearchPreferencesDataSourceImpl(get(), get()) } bind OffersBySearchPreferencesDataSource::class
        factory { CvPreferencesDataSourceImpl(get(), get()) } bind CvPreferencesDataSource::class
        factory { CvPreferencesApiModelMapper() }
    }
}
