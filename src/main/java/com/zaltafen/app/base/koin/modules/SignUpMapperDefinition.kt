/*
 * Creates a SignUpMapper, taking its one constructor dependency from the Koin scope by type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signup.domain.mapper.SignUpMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SignUpMapperDefinition: Scope.(DefinitionParameters) -> SignUpMapper = {
    SignUpMapper(
        get()
    )
}
