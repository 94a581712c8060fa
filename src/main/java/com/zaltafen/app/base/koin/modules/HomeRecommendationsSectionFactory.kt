/*
 * A Koin definition function that assembles a HomeRecommendationsSectionService from five
 * dependencies taken out of the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.domain.usecase.section.HomeRecommendationsSectionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeRecommendationsSectionFactory : (Scope, DefinitionParameters) -> HomeRecommendationsSectionService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeRecommendationsSectionService {
        // Each get() infers its type from the matching constructor parameter, so these calls stay
        // valid if the constructor reorders its parameters.
        return HomeRecommendationsSectionService(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
