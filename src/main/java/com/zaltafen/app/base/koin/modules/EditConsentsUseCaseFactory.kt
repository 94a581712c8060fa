/*
 * Builds an EditConsentsUseCase from three dependencies held in a Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.consent.datasource.ConsentDataSource
import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditConsentsUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): EditConsentsUseCase {
        // The first argument is positional, so its type comes from the constructor's first
        // parameter. session and consentsAttributeTracker are passed by name, so each binds to its
        // own parameter whatever the parameters' order.
        return EditConsentsUseCase(
            scope.get(),
            session = scope.get(),
            consentsAttributeTracker = scope.get()
        )
    }
}
