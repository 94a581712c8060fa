/*
 * Koin definition for DomainErrorHandler, which takes the event bus resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DomainErrorHandlerDefinition : Function2<Scope, DefinitionParameters, DomainErrorHandler> {
    /**
     * This runs once per request because OthersModule declares it as a factory, but every handler
     * receives whatever instance the bus binding yields.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.domain.DomainErrorHandler(
            eventBus = scope.get()
        )
}
