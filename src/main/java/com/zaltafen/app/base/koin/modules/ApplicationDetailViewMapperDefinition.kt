/*
 * Builds an ApplicationDetailViewMapper for Koin, resolving each of its four collaborators from
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.view.detail.ApplicationDetailViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationDetailViewMapperDefinition : Function2<Scope, DefinitionParameters, ApplicationDetailViewMapper> {
    /**
     * Named arguments make each parameter's declared type the lookup key, so every one of those
     * types must be bound in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ApplicationDetailViewMapper(
                statusViewMapper = scope.get(),
                stringProvider = scope.get(),
                imageDensityUrlMapper = scope.get(),
                publicationDateFormatter = scope.get()
        )
}
