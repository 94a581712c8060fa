/*
 * Koin definition for OfferListItemViewModelMapper that resolves the publication date formatter,
 * image density URL mapper and rating mapper by type from the scope on every call.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.mapper.OfferListItemViewModelMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferListItemViewModelMapperFactory : Function2<Scope, DefinitionParameters, OfferListItemViewModelMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        OfferListItemViewModelMapper(
            publicationDateFormatter = scope.get(),
            imageDensityUrlMapper = scope.get(),
            ratingMapper = scope.get()
        )
}
