/*
 * Koin module that wires the alerts data layer: the REST API is built once from the authenticated
 * RestAdapter, while the mappers and data source are new on each injection.
 */
package com.zaltafen.alerts.data.di

import com.zaltafen.alerts.data.AlertDataSourceImpl
import com.zaltafen.alerts.data.api.AlertRestApi
import com.zaltafen.alerts.data.mapper.AlertsApiMapper
import com.zaltafen.alerts.data.mapper.SearchAlertMapper
import com.zaltafen.alerts.domain.AlertDataSource
import com.zaltafen.base.network.di.NetworkQualifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.RestAdapter

object AlertsDataModule {

    operator fun invoke(): Module = module {
        // The Authenticated qualifier picks the RestAdapter that is used to create the API.
        single<AlertRestApi> {
            get<RestAdapter>(NetworkQualifier.Authenticated).create(AlertRestApi::class.java)
        }
        factory {
            SearchAlertMapper()
        }
        factory {
            // The three get() calls are resolved by type from loaded modules, and bind also
            // exposes it as AlertDataSource.
            AlertDataSourceImpl(get(), get(), get())
        } bind AlertDataSource::class
        factory {
            AlertsApiMapper(get())
        }
    }
}
