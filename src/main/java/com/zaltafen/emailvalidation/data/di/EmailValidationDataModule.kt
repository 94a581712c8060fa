/*
 * Supplies a Koin module for the email validation data layer, binding the implementation to its
 * domain interface and creating the API from the authenticated RestAdapter.
 */
package com.zaltafen.emailvalidation.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.emailvalidation.data.EmailValidationDataSourceImpl
import com.zaltafen.emailvalidation.data.api.EmailValidationApi
import com.zaltafen.emailvalidation.domain.EmailValidationDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object EmailValidationDataModule {
    operator fun invoke() = module {

        // factoryOf builds a fresh instance for each injection and resolves its constructor
        // arguments from Koin.
        factoryOf(::EmailValidationDataSourceImpl) bind EmailValidationDataSource::class

        single<EmailValidationApi> {
            get<RestAdapter>(NetworkQualifier.Authenticated)
                .create(EmailValidationApi::class.java)
        }
    }
}
