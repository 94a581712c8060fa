/*
 * Koin definition lambda that creates a new EditCvFutureJobViewMapper with no dependencies and
 * leaves the definition parameters unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EditCvFutureJobViewMapperDefinition: Scope.(DefinitionParameters) -> EditCvFutureJobViewMapper =
    { EditCvFutureJobViewMapper() }
