/*
 * Koin definition for ObtainRecentSearchesUseCase that supplies the scope's RecentSearchDataSource
 * as its dataSource argument; SaveRecentSearchUseCase resolves the same definition, so reads and
 * writes go through one binding.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.recent.domain.ObtainRecentSearchesUseCase
import com.zaltafen.app.search.recent.domain.RecentSearchDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainRecentSearchesUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainRecentSearchesUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): ObtainRecentSearchesUseCase = ObtainRecentSearchesUseCase(
        dataSource = scope.get<RecentSearchDataSource>()
    )
}
