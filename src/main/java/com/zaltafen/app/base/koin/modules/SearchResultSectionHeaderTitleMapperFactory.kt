/*
 * Koin definition that creates a SearchResultSectionHeaderTitleMapper whose only dependency, a
 * string provider, is looked up by type in the given scope, and it does not read the definition
 * parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.mapper.SearchResultSectionHeaderTitleMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultSectionHeaderTitleMapperFactory : Function2<Scope, DefinitionParameters, SearchResultSectionHeaderTitleMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        SearchResultSectionHeaderTitleMapper(
            stringProvider = scope.get()
        )
}
