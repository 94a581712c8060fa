/*
 * Builds a SearchOffersMapper from four dependencies, each found through get() by the type its
 * constructor position expects.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.domain.mapper.SearchOffersMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SearchOffersMapperDefinition: Scope.(DefinitionParameters) -> SearchOffersMapper = {
    SearchOffersMapper(
        get(),
        get(),
        get(),
        get()
    )
}
