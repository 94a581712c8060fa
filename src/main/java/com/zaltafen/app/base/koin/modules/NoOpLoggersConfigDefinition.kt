/*
 * Binds the LoggersConfig interface to NoOpLoggersConfig, so anything resolving LoggersConfig
 * through this definition receives that implementation with no dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.LoggersConfig
import com.zaltafen.app.base.utils.NoOpLoggersConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoOpLoggersConfigDefinition : Function2<Scope, DefinitionParameters, LoggersConfig> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LoggersConfig {
        return NoOpLoggersConfig()
    }
}
