/*
 * Creates a new CityMapper per invocation, with no dependencies, and ignores the definition
 * parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CityMapperDefinition: Scope.(DefinitionParameters) -> CityMapper = { CityMapper() }
