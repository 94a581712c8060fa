/*
 * Koin factory that builds a RatingMapper, resolving its resourcesProvider from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.review.view.presenter.RatingMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatingMapperDefinition : Function2<Scope, DefinitionParameters, RatingMapper> {
    /**
     * The named argument ties the lookup to resourcesProvider's declared type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        RatingMapper(resourcesProvider = scope.get())
}
