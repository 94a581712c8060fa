/*
 * Koin definition lambda that creates a new LoginMapper with no dependencies, ignoring its
 * parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.login.datasource.mapper.LoginMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LoginMapperDefinition: Scope.(DefinitionParameters) -> LoginMapper = {
    LoginMapper()
}
