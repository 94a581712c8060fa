/*
 * Groups the alerts UI, data and domain Koin modules into one read-only list for registration at
 * startup.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.alerts.data.di.AlertsDataModule
import com.zaltafen.alerts.domain.di.AlertsDomainModule
import com.zaltafen.alerts.ui.di.AlertsUiModule

val alertsModules = listOf(
    AlertsUiModule(),
    AlertsDataModule(),
    AlertsDomainModule()
)
