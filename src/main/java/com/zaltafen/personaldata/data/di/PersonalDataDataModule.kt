/*
 * Koin module that wires the personal-data data layer. It builds one shared REST API from the
 * authenticated RestAdapter. It also creates the data source and the mapper on each request.
 */
package com.zaltafen.personaldata.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.personaldata.data.PersonalDataDataSourceImpl
import com.zaltafen.personaldata.data.api.PersonalDataRestApi
import com.zaltafen.personaldata.data.mapper.PersonalDataApiMapper
import com.zaltafen.personaldata.domain.PersonalDataDataSource

import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit.RestAdapter

object PersonalDataDataModule {

    @Suppress("unused")
    operator fun invoke() = module {

        single<PersonalDataRestApi> {
            // The REST API uses the adapter registered under the Authenticated qualifier.
            get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(PersonalDataRestApi::class.java)
        }

        // Each injection of PersonalDataDataSource builds a new instance. Koin resolves both
        // constructor arguments by their types.
        factory {
            PersonalDataDataSourceImpl(
                get(),
                get()
            )
        } bind PersonalDataDataSource::class

        factory {
            PersonalDataApiMapper(
                get()
            )
        }
    }
}
