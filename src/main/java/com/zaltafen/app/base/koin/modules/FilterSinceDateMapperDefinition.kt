/*
 * Koin factory for FilterSinceDateMapper, which needs no dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.datasource.mapper.FilterSinceDateMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterSinceDateMapperDefinition : Function2<Scope, DefinitionParameters, FilterSinceDateMapper> {
    /**
     * The scope is never consulted, so this definition cannot fail on a missing binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FilterSinceDateMapper()
}
