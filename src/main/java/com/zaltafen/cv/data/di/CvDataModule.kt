/*
 * Registers the CV data layer as a Koin module: the two REST APIs are singletons, each built from
 * a different qualified network client, while the data source and mappers are factories that give
 * a fresh instance per injection.
 */
package com.zaltafen.cv.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.cv.data.CvDataSourceImpl
import com.zaltafen.cv.data.CvRestApi
import com.zaltafen.cv.data.SuggestionsRestApi
import com.zaltafen.cv.data.mapper.CvExperienceMapper
import com.zaltafen.cv.data.mapper.CvMapper
import com.zaltafen.cv.data.mapper.EducationMapper
import com.zaltafen.cv.data.mapper.EmploymentStatusMapper
import com.zaltafen.cv.data.mapper.LanguageMapper
import com.zaltafen.cv.data.mapper.PersonalDataMapper
import com.zaltafen.cv.data.mapper.PreferencesMapper
import com.zaltafen.cv.data.mapper.SkillsMapper
import com.zaltafen.cv.domain.datasource.CvDataSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter
import retrofit2.Retrofit

object CvDataModule {
    /**
     * As an invoke operator, CvDataModule() builds and returns a new Module on every call.
     */
    operator fun invoke(): Module = module {
        single<CvRestApi> {
            // Uses the Retrofit 1 RestAdapter bound under the Authenticated qualifier.
            get<RestAdapter>(qualifier = NetworkQualifier.Authenticated).create(CvRestApi::class.java)
        }
        single<SuggestionsRestApi> {
            get<Retrofit>(qualifier = NetworkQualifier.MicroserviceAuthenticated).create(SuggestionsRestApi::class.java)
        }
        // The bind lets consumers inject CvDataSource and receive CvDataSourceImpl.
        factoryOf(::CvDataSourceImpl) bind CvDataSource::class
        // The seven get() calls are resolved by parameter type at creation.
        factory { CvMapper(get(), get(), get(), get(), get(), get(), get()) }
        factory { PersonalDataMapper(get()) }
        factory { EducationMapper(get()) }
        factory { CvExperienceMapper() }
        factory { LanguageMapper(get()) }
        factory { SkillsMapper(get()) }
        factory { EmploymentStatusMapper() }
        factory { PreferencesMapper() }
    }
}
