/*
 * Builds a SignupPersonalDataMapper from the dependency registered under
 * DateQualifier.ZuluWithMillis, because a lookup by type alone would not pick that qualified
 * definition.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SignupPersonalDataMapperDefinition: Scope.(DefinitionParameters) -> SignupPersonalDataMapper = {
    SignupPersonalDataMapper(
        get(qualifier = DateQualifier.ZuluWithMillis)
    )
}
