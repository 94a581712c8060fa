/*
 * Koin definition for SaveRecentSearchUseCase that resolves two dependencies from the scope, a
 * RecentSearchDataSource and a Clock; both must be bound in the loaded modules, or creating the
 * use case fails.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.search.recent.domain.RecentSearchDataSource
import com.zaltafen.app.search.recent.domain.SaveRecentSearchUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SaveRecentSearchUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveRecentSearchUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SaveRecentSearchUseCase = SaveRecentSearchUseCase(
        recentSearchDataSource = scope.get<RecentSearchDataSource>(),
        clock = scope.get<Clock>()
    )
}
