/*
 * Registers the experience data layer in Koin: the Retrofit service built from the authenticated
 * RestAdapter, the mapper with its date format, the API wrapper, and the data source bound to the
 * domain interface.
 */
package com.zaltafen.experience.data.di

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.experience.data.ExperienceDataSourceFromApi
import com.zaltafen.experience.data.api.ExperienceApi
import com.zaltafen.experience.data.api.ExperienceRestApi
import com.zaltafen.experience.data.mapper.ExperienceMapper
import com.zaltafen.experience.domain.ExperienceDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object ExperienceDataModule {

    operator fun invoke() = module {
        // Declared as single, so the Retrofit proxy is created once and then shared.
        single<ExperienceRestApi> {
            val restAdapter: RestAdapter = get(NetworkQualifier.Authenticated)
            restAdapter.create(ExperienceRestApi::class.java)
        }
        factory<ExperienceMapper> {
            // The mapper gets the format registered under the ZuluWithMillis qualifier.
            val dateFormat: CustomDateFormat = get(DateQualifier.ZuluWithMillis)
            ExperienceMapper(dateFormat)
        }
        factoryOf(::ExperienceApi)
        // Consumers resolve this as ExperienceDataSource, and each lookup builds a new instance.
        factoryOf(::ExperienceDataSourceFromApi) bind ExperienceDataSource::class
    }
}
