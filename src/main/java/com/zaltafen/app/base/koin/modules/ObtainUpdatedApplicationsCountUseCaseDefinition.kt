/*
 * Supplies a Koin definition lambda that builds ObtainUpdatedApplicationsCountUseCase from two
 * applications-list data sources, the session and a clock.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessDataSource
import com.zaltafen.app.applications.datasource.list.ApplicationsListDataSource
import com.zaltafen.app.applications.domain.usecase.ObtainUpdatedApplicationsCountUseCase
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.utils.Clock

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No explicit type arguments are given, so each scope.get() resolves whatever type the matching
 * named constructor parameter declares. Definition parameters are discarded.
 */
internal val ObtainUpdatedApplicationsCountUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    ObtainUpdatedApplicationsCountUseCase(
        applicationsListLegacyDataSource = scope.get(),
        applicationsListAccessLegacyDataSource = scope.get(),
        session = scope.get(),
        clock = scope.get()
    )
}
