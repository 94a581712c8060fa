/*
 * Builds a Koin module that wires the legacy CV data layer. One shared CvRestApi, created from the
 * authenticated RestAdapter, backs CVApi and CurriculumListApi. The data sources combine those
 * APIs with mappers and, for curriculums, a qualified cache. Every other binding is a factory, so
 * each injection gets a new instance.
 */
package com.zaltafen.cvlegacy.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.cvlegacy.data.api.CVApi
import com.zaltafen.cvlegacy.data.api.CurriculumListApi
import com.zaltafen.cvlegacy.data.api.CvRestApi
import com.zaltafen.cvlegacy.data.datasource.CurriculumsDataSourceFromApiWithCache
import com.zaltafen.cvlegacy.data.datasource.ObtainCVDataSourceFromApi
import com.zaltafen.cvlegacy.data.mapper.CVMapper
import com.zaltafen.cvlegacy.data.mapper.CurriculumsMapper
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.di.qualifier.CacheQualifier
import com.zaltafen.di.qualifier.DateQualifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object CvLegacyDataModule {

    /**
     * The invoke operator lets callers write CvLegacyDataModule() and get a new Module on each
     * call.
     */
    operator fun invoke(): Module = module {

        factory {
            // Each get() is resolved from this constructor's parameter types, in order.
            ObtainCVDataSourceFromApi(
                get(),
                get(),
                get()
            )
        } bind ObtainCVDataSource::class

        single {
            // Koin fails when the single is first resolved if no RestAdapter is registered under
            // NetworkQualifier.Authenticated.
            val restAdapter: RestAdapter = get(NetworkQualifier.Authenticated)
            restAdapter.create(CvRestApi::class.java)
        }

        factory { CVApi(restApi = get()) }
        factory { CurriculumListApi(restApi = get()) }
        factory {
            CVMapper(
                simpleDateFormat = get(DateQualifier.ZuluWithMillis),
                dictionaryDataSource = get()
            )
        }
        factory { CurriculumsMapper() }

        factory {
            // The bind also exposes this instance as the domain interface, so consumers never
            // depend on the implementation.
            CurriculumsDataSourceFromApiWithCache(
                curriculumListApi = get(),
                curriculumsMapper = get(),
                curriculumsCache = get(CacheQualifier.CacheCurriculums)
            )
        } bind CurriculumsDataSource::class
    }
}
