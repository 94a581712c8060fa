package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.domain.ZipCodeLegacyValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ZipCodeLegacyValidator with the bus and the zip code validator from the scope. Lookup
 * fails at runtime if either type has no binding.
 */
internal object ZipCodeValidatorDefinition : Function2<Scope, DefinitionParameters, ZipCodeLegacyValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ZipCodeLegacyValidator(scope.get(), scope.get())
}
