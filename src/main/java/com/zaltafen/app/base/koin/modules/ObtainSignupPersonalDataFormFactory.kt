/*
 * A Koin definition function producing an ObtainSignupPersonalDataFormUseCase, with each of its
 * three constructor arguments resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppersonaldata.domain.usecase.ObtainSignupPersonalDataFormUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainSignupPersonalDataFormFactory : (Scope, DefinitionParameters) -> ObtainSignupPersonalDataFormUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainSignupPersonalDataFormUseCase {
        // Dependencies are resolved on every invoke, so the kind of registration decides whether
        // instances are shared.
        return ObtainSignupPersonalDataFormUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
