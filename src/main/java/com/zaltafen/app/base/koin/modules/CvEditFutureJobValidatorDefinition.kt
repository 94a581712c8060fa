/*
 * Koin definition that builds a CvEditFutureJobValidator around the Bus resolved from the scope,
 * so it depends on a Bus definition being reachable from that scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator
import com.squareup.otto.Bus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvEditFutureJobValidatorDefinition : (Scope, DefinitionParameters) -> CvEditFutureJobValidator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): CvEditFutureJobValidator = CvEditFutureJobValidator(
            scope.get<Bus>()
    )
}
