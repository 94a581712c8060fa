/*
 * Registers the personal CV data layer with Koin: a Retrofit API built from the authenticated
 * microservice client, and a data source exposed under its domain interface.
 */
package com.zaltafen.personalcv.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.personalcv.data.CandidatePersonalCvApi
import com.zaltafen.personalcv.data.CandidatePersonalCvDataSourceImpl
import com.zaltafen.personalcv.domain.CandidatePersonalCvDataSource
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

object PersonalCvDataModule {

    operator fun invoke(): Module = module(createdAtStart = false) {

        // Factory scope, so each injection builds a new data source; both constructor arguments
        // are resolved from the container.
        factory { CandidatePersonalCvDataSourceImpl(get(), get()) }.bind<CandidatePersonalCvDataSource>()
        single { get<Retrofit>(qualifier = NetworkQualifier.MicroserviceAuthenticated).create(CandidatePersonalCvApi::class.java) }
    }

}
