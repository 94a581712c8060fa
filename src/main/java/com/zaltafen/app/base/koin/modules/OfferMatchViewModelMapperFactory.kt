/*
 * Koin definition that builds an OfferMatchViewModelMapper from a string provider and a candidate
 * data source, both fetched by type from the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.match.view.model.OfferMatchViewModelMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferMatchViewModelMapperFactory : Function2<Scope, DefinitionParameters, OfferMatchViewModelMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        OfferMatchViewModelMapper(
            stringProvider = scope.get(),
            candidateDataSource = scope.get()
        )
}
