/*
 * Koin definition lambda that creates a CandidateSettingsApiMapper with no constructor arguments,
 * ignoring the supplied definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.settings.data.CandidateSettingsApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CandidateSettingsApiMapperDefinition: Scope.(DefinitionParameters) -> CandidateSettingsApiMapper =
    { CandidateSettingsApiMapper() }
