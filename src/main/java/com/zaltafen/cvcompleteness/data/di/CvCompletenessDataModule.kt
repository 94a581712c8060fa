/*
 * Koin module for the CV completeness data layer. The data source is built from the API wrapper
 * and the cache, and the API wrapper takes two injected dependencies. The cache is backed by the
 * default shared preferences.
 */
package com.zaltafen.cvcompleteness.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.cvcompleteness.data.CvCompletenessDataSourceImpl
import com.zaltafen.cvcompleteness.data.local.CvCompletenessCache
import com.zaltafen.cvcompleteness.data.network.CvCompletenessApi
import com.zaltafen.cvcompleteness.data.network.CvCompletenessApiResponseMapper
import com.zaltafen.cvcompleteness.data.network.CvCompletenessRestApi
import com.zaltafen.cvcompleteness.domain.CvCompletenessDataSource
import com.zaltafen.di.qualifier.PreferenceQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

object CvCompletenessDataModule {
    operator fun invoke() = module {
        factory<CvCompletenessDataSource> { CvCompletenessDataSourceImpl(get(), get()) }
        factory { CvCompletenessApi(get(), get()) }
        factory { CvCompletenessApiResponseMapper() }
        // The Retrofit service proxy comes from the authenticated microservice client and is
        // created once as a single. Every other binding here is a factory and builds a new
        // instance on each request.
        single { get<Retrofit>(NetworkQualifier.MicroserviceAuthenticated).create(CvCompletenessRestApi::class.java)}
        factory { CvCompletenessCache(get(PreferenceQualifier.DefaultPreferences)) }
    }
}
