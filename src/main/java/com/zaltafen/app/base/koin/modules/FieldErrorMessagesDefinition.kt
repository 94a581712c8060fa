/*
 * Koin definition for FieldErrorMessages, which receives a single positional constructor argument
 * resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.events.form.FieldErrorMessages
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FieldErrorMessagesDefinition : Function2<Scope, DefinitionParameters, FieldErrorMessages> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.domain.events.form.FieldErrorMessages(
            scope.get()
        )
}
