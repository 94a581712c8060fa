/*
 * Builds the Koin module for the cover letter data layer: one shared REST client created from the
 * authenticated RestAdapter, plus a new mapper and data source on each injection.
 */
package com.zaltafen.coverletter.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.coverletter.data.CoverLetterApiMapper
import com.zaltafen.coverletter.data.CoverLetterDataSourceImpl
import com.zaltafen.coverletter.data.CoverLetterRestApi
import com.zaltafen.coverletter.domain.CoverLetterDataSource
import org.koin.dsl.module
import retrofit.RestAdapter

object CoverLetterDataModule {

    operator fun invoke() = module {

        single<CoverLetterRestApi> {
            get<RestAdapter>(NetworkQualifier.Authenticated).create(CoverLetterRestApi::class.java)
        }

        factory { CoverLetterApiMapper() }

        // Koin fills each get() by the type of the matching constructor parameter.
        factory<CoverLetterDataSource> { CoverLetterDataSourceImpl(get(), get()) }
    }
}
