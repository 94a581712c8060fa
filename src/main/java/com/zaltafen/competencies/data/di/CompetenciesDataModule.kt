/*
 * Builds the Koin module that wires the competencies data layer. It covers the Retrofit service,
 * the mappers, CompetenciesApi and the domain data source.
 */
package com.zaltafen.competencies.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.competencies.data.CompetenciesRestApi
import com.zaltafen.competencies.data.CompetenciesSurveyDataSourceImpl
import com.zaltafen.competencies.data.network.CompetenciesApi
import com.zaltafen.competencies.data.network.CompetenciesApiResponseMapper
import com.zaltafen.competencies.data.network.CompetenciesSurveyReportMapper
import com.zaltafen.competencies.domain.CompetenciesSurveyDataSource
import org.koin.dsl.module
import retrofit2.Retrofit

object CompetenciesDataModule {
    /**
     * The invoke operator lets callers write CompetenciesDataModule() to get a fresh Module.
     */
    operator fun invoke() = module {

        // single keeps one Retrofit proxy for the app, and the qualifier selects the authenticated
        // microservice Retrofit.
        single<CompetenciesRestApi> {
            get<Retrofit>(qualifier = NetworkQualifier.MicroserviceAuthenticated).create(CompetenciesRestApi::class.java)
        }

        factory<CompetenciesSurveyReportMapper> {
            CompetenciesSurveyReportMapper()
        }

        // factory creates a new mapper at each injection, and get() resolves its one dependency by
        // parameter type.
        factory<CompetenciesApiResponseMapper> {
            CompetenciesApiResponseMapper(
                get()
            )
        }

        // Both get() calls are resolved from the registered definitions by their constructor
        // parameter types.
        factory<CompetenciesApi> {
            CompetenciesApi(
                get(),
                get()
            )
        }

        factory<CompetenciesSurveyDataSource> {
            CompetenciesSurveyDataSourceImpl(
                get()
            )
        }
    }
}
