package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.domain.ZipCodeValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ZipCodeValidator with the bus from the scope. Lookup fails at runtime if the bus type has
 * no binding.
 */
internal object ZipCodeValidatorDefinition : Function2<Scope, DefinitionParameters, ZipCodeValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.cvedit.personaldata.domain.ZipCodeValidator(
            bus = scope.get()
        )
}
