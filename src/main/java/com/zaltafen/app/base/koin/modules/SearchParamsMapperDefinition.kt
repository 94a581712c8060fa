/*
 * Koin factory for SearchParamsMapper that resolves its dictionaryDataSource from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplinktooffersearch.data.SearchParamsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchParamsMapperDefinition: Function2<Scope, DefinitionParameters, SearchParamsMapper> {
    /**
     * The named argument fixes the lookup type, and creation fails if that data source is not
     * bound.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchParamsMapper =
            SearchParamsMapper(
                    dictionaryDataSource = scope.get()
            )

}
