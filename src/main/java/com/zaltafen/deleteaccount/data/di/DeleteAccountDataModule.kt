/*
 * Registers the Koin bindings for account deletion: one shared API instance created from the
 * authenticated Retrofit RestAdapter, and a data source built on it.
 */
package com.zaltafen.deleteaccount.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.deleteaccount.data.DeleteAccountApi
import com.zaltafen.deleteaccount.data.DeleteAccountDataSourceImpl
import com.zaltafen.deleteaccount.domain.DeleteAccountDataSource
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit.RestAdapter

internal object DeleteAccountDataModule {

    operator fun invoke(): Module = module {
        single {
            get<RestAdapter>(NetworkQualifier.Authenticated).create(DeleteAccountApi::class.java)
        }
        // factory builds a new DeleteAccountDataSourceImpl on each lookup, and get() supplies its
        // constructor argument.
        factory<DeleteAccountDataSource> { DeleteAccountDataSourceImpl(get()) }
    }
}
