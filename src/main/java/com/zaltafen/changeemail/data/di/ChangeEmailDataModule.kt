/*
 * Registers Koin bindings for changing an email: one REST API proxy created from the authenticated
 * RestAdapter, and a data source built on it.
 */
package com.zaltafen.changeemail.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.changeemail.data.ChangeEmailDataSourceImpl
import com.zaltafen.changeemail.data.ChangeEmailRestApi
import com.zaltafen.changeemail.domain.ChangeEmailDataSource
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object ChangeEmailDataModule {

    operator fun invoke() = module {
        single {
            get<RestAdapter>(qualifier = NetworkQualifier.Authenticated).create(ChangeEmailRestApi::class.java)
        }
        // factory builds a fresh data source on each lookup and exposes it as
        // ChangeEmailDataSource.
        factory { ChangeEmailDataSourceImpl(get()) } bind ChangeEmailDataSource::class
    }
}
