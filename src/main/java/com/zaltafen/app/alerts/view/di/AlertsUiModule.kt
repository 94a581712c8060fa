/*
 * Registers the alerts screen's mapper and presenter in a Koin module as factories, so each lookup
 * builds a new instance.
 */
package com.zaltafen.app.alerts.view.di

import com.zaltafen.app.alerts.view.AlertsPresenter
import com.zaltafen.app.alerts.view.AlertsViewMapper
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.feature.alerts.domain.DeleteSearchAlertUseCase
import com.zaltafen.feature.alerts.domain.GetSearchAlertsUseCase
import org.koin.dsl.module

object AlertsUiModule {

    operator fun invoke() = module {
        factory { AlertsViewMapper(get<StringProvider>()) }
        // Callers must pass the view as a lookup parameter; the remaining dependencies are
        // resolved from the graph.
        factory { (view: AlertsPresenter.View) ->
            AlertsPresenter(
                view,
                get<EventTracker>(),
                get<GetSearchAlertsUseCase>(),
                get<DeleteSearchAlertUseCase>(),
                get<AlertsViewMapper>(),
            )
        }
    }
}
