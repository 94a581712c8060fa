/*
 * Koin factory for CurriculumsMapper, which takes no constructor arguments.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.domain.mapper.CurriculumsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurriculumsMapperDefinition : Function2<Scope, DefinitionParameters, CurriculumsMapper> {
    /**
     * No scope lookups are made, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CurriculumsMapper()
}
