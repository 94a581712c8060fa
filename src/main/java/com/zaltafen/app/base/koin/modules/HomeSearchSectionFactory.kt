/*
 * Builds a HomeSearchSectionService for Koin, resolving its four dependencies from the scope when
 * the instance is created.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.domain.usecase.section.HomeSearchSectionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeSearchSectionFactory : (Scope, DefinitionParameters) -> HomeSearchSectionService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeSearchSectionService {
        // The DefinitionParameters argument is not read.
        return HomeSearchSectionService(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
