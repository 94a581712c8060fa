/*
 * Supplies a Koin definition lambda that builds SearchOffersAlertsService from the session, an
 * alert data source, an automatic-alert data source and a country data source.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.offers.datasource.impl.AutomaticAlertDataSource
import com.zaltafen.app.offers.domain.usecase.SearchOffersAlertsService
import com.zaltafen.feature.alerts.datasource.AlertDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each dependency names its type explicitly. A scope lacking any of the four bindings makes
 * construction throw. Definition parameters are ignored.
 */
internal val SearchOffersAlertsServiceDefinition = { scope: Scope, _: DefinitionParameters ->
    SearchOffersAlertsService(
        session = scope.get<Session>(),
        alertDataSource = scope.get<AlertDataSource>(),
        automaticAlertDataSource = scope.get<AutomaticAlertDataSource>(),
        countryDataSource = scope.get<CountryDataSource>()
    )
}
