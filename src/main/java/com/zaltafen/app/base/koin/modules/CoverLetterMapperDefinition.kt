/*
 * Koin definition lambda returning a new CoverLetterMapper with no dependencies; the definition
 * parameters go unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CoverLetterMapperDefinition: Scope.(DefinitionParameters) -> CoverLetterMapper = {
    CoverLetterMapper()
}
