/*
 * Koin definition that builds a CvPersonalDataValidator from two scope lookups: a Bus, and a
 * second dependency whose type Kotlin infers from the constructor's second parameter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.domain.CvPersonalDataValidator
import com.squareup.otto.Bus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvPersonalDataValidatorDefinition : (Scope, DefinitionParameters) -> CvPersonalDataValidator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): CvPersonalDataValidator = CvPersonalDataValidator(
            scope.get<Bus>(),
            scope.get()
    )
}
