/*
 * Koin definition that creates a new OfferApplicationValidator on each invoke; the validator takes
 * no constructor arguments, so nothing is read from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.domain.mapper.OfferApplicationValidator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferApplicationValidatorDefinition : (Scope, DefinitionParameters) -> OfferApplicationValidator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): OfferApplicationValidator = OfferApplicationValidator()
}
