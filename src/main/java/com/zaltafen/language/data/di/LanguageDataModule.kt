/*
 * Builds a Koin module for the language data layer. LanguageRestApi is created once from the
 * RestAdapter under NetworkQualifier.Authenticated and then shared, while the mapper and data
 * source are made anew on each request.
 */
package com.zaltafen.language.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.language.data.EditLanguageApiMapper
import com.zaltafen.language.data.LanguageDataSourceImpl
import com.zaltafen.language.data.LanguageRestApi
import com.zaltafen.language.domain.LanguageDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object LanguageDataModule {

    operator fun invoke() = module {
        single<LanguageRestApi> { get<RestAdapter>(NetworkQualifier.Authenticated).create(LanguageRestApi::class.java) }

        factoryOf(::EditLanguageApiMapper)

        // The binding lets code that asks for LanguageDataSource receive this implementation.
        factoryOf(::LanguageDataSourceImpl) bind LanguageDataSource::class
    }
}
