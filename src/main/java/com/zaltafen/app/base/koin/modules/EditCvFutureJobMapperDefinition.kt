/*
 * Creates an EditCvFutureJobMapper with no constructor arguments each time Koin runs this
 * definition lambda.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EditCvFutureJobMapperDefinition: Scope.(DefinitionParameters) -> EditCvFutureJobMapper = {
    EditCvFutureJobMapper()
}
