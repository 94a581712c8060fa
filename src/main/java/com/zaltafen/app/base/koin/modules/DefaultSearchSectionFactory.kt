/*
 * A Koin definition function that builds a DefaultSearchSectionService from one dependency
 * resolved in the given scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.domain.usecase.section.DefaultSearchSectionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DefaultSearchSectionFactory :
    (Scope, DefinitionParameters) -> DefaultSearchSectionService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DefaultSearchSectionService {
        // The parameters passed at injection time are not read.
        return DefaultSearchSectionService(scope.get())
    }
}
