/*
 * Koin module for the settings data layer: it binds the data source implementation and builds the
 * Retrofit service it depends on.
 */
package com.zaltafen.settings.data.di

import com.zaltafen.base.network.di.NetworkQualifier
import com.zaltafen.settings.data.SettingsDataSourceImpl
import com.zaltafen.settings.data.api.SettingsRestApi
import com.zaltafen.settings.domain.datasource.SettingsDataSource
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object SettingsDataModule {

    operator fun invoke() = module {
        // A new implementation is made per request, exposed only under the SettingsDataSource
        // interface.
        factoryOf(::SettingsDataSourceImpl) bind SettingsDataSource::class
        factory {
            // The qualifier picks the RestAdapter registered as Authenticated, not any other
            // adapter.
            val retrofit = get<RestAdapter>(NetworkQualifier.Authenticated)
            retrofit.create(SettingsRestApi::class.java)
        }
    }
}
