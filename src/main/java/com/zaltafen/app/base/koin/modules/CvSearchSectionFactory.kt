/*
 * Builds a CvSearchSectionService for Koin; the object has the definition-function type, so a
 * module can register it directly.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.domain.usecase.section.CvSearchSectionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CvSearchSectionFactory :
    (Scope, DefinitionParameters) -> CvSearchSectionService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CvSearchSectionService {
        // Each get() takes its type from the matching constructor parameter.
        return CvSearchSectionService(scope.get(), scope.get(), scope.get())
    }
}
