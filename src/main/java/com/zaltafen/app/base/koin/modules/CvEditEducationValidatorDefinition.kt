/*
 * Koin definition for CvEditEducationValidator that resolves its bus argument from the scope by
 * type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvEditEducationValidatorDefinition : Function2<Scope, DefinitionParameters, CvEditEducationValidator> {
    /**
     * OthersModule registers this as a factory, so it runs on every request; whether the bus
     * instance is shared depends only on the bus's own binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator(
            bus = scope.get()
        )
}
