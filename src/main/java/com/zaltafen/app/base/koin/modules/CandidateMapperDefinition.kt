/*
 * Creates a new CandidateMapper on each invocation, with no dependencies and no use of the
 * parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.candidate.domain.mapper.CandidateMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CandidateMapperDefinition: Scope.(DefinitionParameters) -> CandidateMapper = {
    CandidateMapper()
}
