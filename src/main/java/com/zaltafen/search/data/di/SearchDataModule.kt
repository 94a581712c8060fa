/*
 * Registers the search data layer's dependencies in a Koin module. The two REST APIs are
 * singletons, each built from a different network client picked by qualifier. Mappers, the
 * distance service, data sources and local storage are factories, so every lookup builds a new
 * instance. Each `get()` resolves a constructor argument by type from the container.
 */
package com.zaltafen.search.data.di

import android.content.SharedPreferences
import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.search.data.OfferMatchDistanceService
import com.zaltafen.search.data.api.SearchOffersRestApi
import com.zaltafen.search.data.api.SearchWithAiRestApi
import com.zaltafen.search.data.datasource.DefaultRadiusDataSourceImpl
import com.zaltafen.search.data.datasource.SearchDataSourceImpl
import com.zaltafen.search.data.experiment.HymDistanceInOfferListItemFeatureFlag
import com.zaltafen.search.data.local.SearchLocalStorage
import com.zaltafen.search.data.mapper.OfferListOfferItemApiMapper
import com.zaltafen.search.data.mapper.SearchAiQueryApiMapper
import com.zaltafen.search.data.mapper.SearchFiltersApiMapper
import com.zaltafen.search.data.mapper.SearchParametersApiMapper
import com.zaltafen.search.data.mapper.SearchQueryApiMapper
import com.zaltafen.search.data.mapper.SearchResultApiMapper
import com.zaltafen.search.data.mapper.SearchResultLocationMapper
import com.zaltafen.search.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.search.domain.DefaultRadiusDataSource
import com.zaltafen.search.domain.SearchDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter
import retrofit2.Retrofit

object SearchDataModule {

    /**
     * The `invoke` operator lets callers write `SearchDataModule()`, and every call builds a new
     * `Module`.
     */
    operator fun invoke(): Module = module {
        single<SearchOffersRestApi> {
            // Uses the older `RestAdapter` client registered under the `Authenticated` qualifier.
            // It must be defined in another loaded module, or resolution fails on first use.
            get<RestAdapter>(NetworkQualifier.Authenticated).create(SearchOffersRestApi::class.java)
        }
        single<SearchWithAiRestApi> {
            // Uses a Retrofit 2 client instead, under its own qualifier, so the two APIs may have
            // different base URLs and authentication.
            get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated)
                .create(SearchWithAiRestApi::class.java)
        }
        factory { SearchResultOrderTypeMapper() }
        factory { SearchQueryApiMapper(get(), get(), get(), get()) }
        factory { SearchAiQueryApiMapper(get(), get()) }
        factory { OfferListOfferItemApiMapper(get()) }
        factory { SearchResultApiMapper(get(), get(), get(), get()) }
        factory { SearchParametersApiMapper() }
        factory { SearchFiltersApiMapper(get(), get(), get()) }
        factory { SearchResultLocationMapper(get()) }
        factory { OfferMatchDistanceService(get(), get(), get(), get()) }
        // `bind` also exposes this flag when `FeatureFlag` is requested.
        factory { HymDistanceInOfferListItemFeatureFlag(get()) } bind FeatureFlag::class
        // The eight `get()` calls must match the constructor's parameters; callers resolve it as
        // `SearchDataSource`.
        factory { SearchDataSourceImpl(get(), get(), get(), get(), get(), get(), get(), get()) } bind SearchDataSource::class
        factory { DefaultRadiusDataSourceImpl(get<SharedPreferences>(PreferenceQualifier.DefaultPreferences)) } bind DefaultRadiusDataSource::class
        // Shares the same `DefaultPreferences` store as the radius data source above.
        factory { SearchLocalStorage(get<SharedPreferences>(PreferenceQualifier.DefaultPreferences), get()) }
    }
}
