/*
 * Koin factory that assembles an ApplicationsPageViewMapper from six scope-resolved collaborators,
 * one of them a feature flag for the offer search button.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.view.list.ApplicationsPageViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationsPageViewMapperDefinition : Function2<Scope, DefinitionParameters, ApplicationsPageViewMapper> {
    /**
     * Each get infers its type from the named parameter, so the flag, mappers, formatter and
     * strings provider must all be registered or creation fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ApplicationsPageViewMapper(
            applicationListShowOfferSearchButtonFeatureFlag = scope.get(),
            applicationStatusViewMapper = scope.get(),
            imageDensityUrlMapper = scope.get(),
            offerListItemUiModelMapper = scope.get(),
            publicationDateFormatter = scope.get(),
            stringsProvider = scope.get())
}
