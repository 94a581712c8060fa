/*
 * Supplies a Koin definition lambda that builds SearchOffersService from an executor, a clock and
 * a search data source taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.offers.domain.usecase.SearchOffersService
import com.zaltafen.app.search.datasource.SearchDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * All three dependencies are resolved by explicit type. Definition parameters passed by callers
 * play no part in construction.
 */
internal val SearchOffersServiceDefinition = { scope: Scope, _: DefinitionParameters ->
    SearchOffersService(
        useCaseExecutor = scope.get<UseCaseExecutor>(),
        clock = scope.get<Clock>(),
        searchDataSource = scope.get<SearchDataSource>()
    )
}
