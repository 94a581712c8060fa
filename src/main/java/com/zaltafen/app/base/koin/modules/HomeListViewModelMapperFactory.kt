/*
 * Koin definition that assembles a HomeListViewModelMapper from three scope-resolved
 * collaborators, two of which are mappers that other factories in this package also produce.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.mapper.HomeListViewModelMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeListViewModelMapperFactory : Function2<Scope, DefinitionParameters, HomeListViewModelMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        HomeListViewModelMapper(
            stringProvider = scope.get(),
            searchResultSectionHeaderTitleMapper = scope.get(),
            offerListItemViewModelMapper = scope.get()
        )
}
