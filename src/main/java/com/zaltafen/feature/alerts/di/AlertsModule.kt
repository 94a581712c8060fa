/*
 * Koin module for the alerts feature: it wires the REST API, the data source and both use cases.
 */
package com.zaltafen.feature.alerts.di

import com.zaltafen.base.koin.NetworkQualifier
import com.zaltafen.feature.alerts.datasource.AlertDataSource
import com.zaltafen.feature.alerts.datasource.api.AlertRestApi
import com.zaltafen.feature.alerts.domain.DeleteSearchAlertUseCase
import com.zaltafen.feature.alerts.domain.GetSearchAlertsUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit.RestAdapter

object AlertsModule {
    operator fun invoke(): Module {
        return module {
            // single keeps one AlertRestApi proxy, whose requests go through the RestAdapter bound
            // to the Authenticated qualifier.
            single {
                get<RestAdapter>(NetworkQualifier.Authenticated)
                    .create(AlertRestApi::class.java)
            }
            // factory builds a new instance on each lookup; get() resolves constructor arguments
            // by type.
            factory { AlertDataSource(get(), get()) }
            factory { DeleteSearchAlertUseCase(get()) }
            factory { GetSearchAlertsUseCase(get()) }
        }
    }
}
