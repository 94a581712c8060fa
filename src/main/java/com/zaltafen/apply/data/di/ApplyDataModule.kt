/*
 * Registers Koin factories for the apply feature: a Retrofit REST client created from the
 * authenticated RestAdapter, and the data source that combines that client with the default
 * SharedPreferences.
 */
package com.zaltafen.apply.data.di

import android.content.SharedPreferences
import com.zaltafen.apply.data.ApplyDataSourceImpl
import com.zaltafen.apply.data.api.ApplyRestApi
import com.zaltafen.apply.domain.ApplyDataSource
import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.di.qualifier.PreferenceQualifier
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit.RestAdapter

object ApplyDataModule {
    operator fun invoke(): Module = module {

        // Koin's factory builds a fresh client on every resolution instead of caching one.
        factory<ApplyRestApi> { get<RestAdapter>(NetworkQualifier.Authenticated).create(ApplyRestApi::class.java) }

        factory<ApplyDataSource> {
            ApplyDataSourceImpl(
                get(),
                get<SharedPreferences>(PreferenceQualifier.DefaultPreferences)
            )
        }
    }
}
