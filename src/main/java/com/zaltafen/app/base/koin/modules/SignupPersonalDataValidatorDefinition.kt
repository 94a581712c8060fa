/*
 * Builds SignupPersonalDataValidator from two positional scope lookups, each typed by the
 * constructor parameter in its position.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupPersonalDataValidatorDefinition : Function2<Scope, DefinitionParameters, SignupPersonalDataValidator> {
    /**
     * Each scope.get() resolves separately, so if both parameters have one type the arguments come
     * from the same binding, whose scope decides whether they are one instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator(
            scope.get(),
            scope.get()
        )
}
