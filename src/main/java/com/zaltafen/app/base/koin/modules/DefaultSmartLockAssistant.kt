/*
 * Koin definition that binds GoogleSmartLockAssistant under the SmartLockAssistant interface.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.login.GoogleSmartLockAssistant
import com.zaltafen.app.login.SmartLockAssistant
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the SmartLockAssistant binding; resolves CountryDataSource from the same scope, so that
 * binding must be declared before this definition is resolved.
 */
internal object DefaultSmartLockAssistant : Function2<Scope, DefinitionParameters, SmartLockAssistant> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SmartLockAssistant {
        // Callers must request SmartLockAssistant to get this binding. Parameters are ignored, and
        // each invocation constructs a new assistant.
        return GoogleSmartLockAssistant(scope.get<CountryDataSource>())
    }

}
