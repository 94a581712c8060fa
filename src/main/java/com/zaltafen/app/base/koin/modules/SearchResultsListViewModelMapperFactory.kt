/*
 * Koin definition that builds a SearchResultsListViewModelMapper from an offer item mapper, a
 * section header title mapper and a string provider, all resolved by type from the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.mapper.SearchResultsListViewModelMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultsListViewModelMapperFactory : Function2<Scope, DefinitionParameters, SearchResultsListViewModelMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) = SearchResultsListViewModelMapper(
        offerListItemViewModelMapper = scope.get(),
        searchResultSectionHeaderTitleMapper = scope.get(),
        stringProvider = scope.get()
    )
}
