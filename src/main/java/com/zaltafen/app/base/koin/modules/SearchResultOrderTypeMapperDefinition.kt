/*
 * Koin factory for SearchResultOrderTypeMapper, which takes no constructor arguments.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.domain.mapper.SearchResultOrderTypeMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultOrderTypeMapperDefinition : Function2<Scope, DefinitionParameters, SearchResultOrderTypeMapper> {
    /**
     * No scope lookups are made, and the definition parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SearchResultOrderTypeMapper()
}
