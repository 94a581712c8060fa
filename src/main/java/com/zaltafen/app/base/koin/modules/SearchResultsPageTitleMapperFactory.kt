/*
 * Koin definition for SearchResultsPageTitleMapper that resolves its single dependency, a string
 * provider, from the scope, leaving the definition parameters unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.mapper.SearchResultsPageTitleMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultsPageTitleMapperFactory : Function2<Scope, DefinitionParameters, SearchResultsPageTitleMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        SearchResultsPageTitleMapper(
            stringProvider = scope.get()
        )
}
