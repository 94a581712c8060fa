/*
 * A Koin module that wires the education data layer. It holds one Retrofit-created REST interface
 * built from the authenticated rest adapter, plus factories for the API wrapper, the mapper and
 * the data source. Koin resolves each get() by type when an instance is requested.
 */
package com.zaltafen.education.data.di

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.DateQualifier
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.education.data.api.EducationApi
import com.zaltafen.education.data.api.EducationRestApi
import com.zaltafen.education.data.datasource.EducationDataSourceFromApi
import com.zaltafen.education.data.mapper.EducationMapper
import com.zaltafen.education.domain.datasource.EducationDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object EducationDataModule {
    /**
     * Declared as invoke, so the module is obtained by calling EducationDataModule(); each call
     * builds a new module.
     */
    operator fun invoke() = module {
        factory {
            EducationApi(
                educationRestApi = get()
            )
        }

        factory {
            EducationDataSourceFromApi(
                educationApi = get(),
                educationMapper = get()
            )
        } bind EducationDataSource::class

        factory {
            // The date format is looked up by the ZuluWithMillis qualifier rather than as an
            // unqualified CustomDateFormat.
            EducationMapper(
                simpleDateFormat = get<CustomDateFormat>(qualifier = DateQualifier.ZuluWithMillis),
                dictionaryDataSource = get<DictionaryDataSource>()
            )
        }

        // Unlike the factories, single keeps one proxy per Koin context. The proxy is created from
        // the RestAdapter registered under the Authenticated qualifier.
        single {
            get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(EducationRestApi::class.java)
        }
    }
}
