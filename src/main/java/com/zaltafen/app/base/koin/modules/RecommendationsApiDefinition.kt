/*
 * Produces the RecommendationsApiRetrofit for Koin, built on the RestApi resolved from the
 * requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.recommendations.datasource.api.retrofit.RecommendationsApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecommendationsApiDefinition : Function2<Scope, DefinitionParameters, RecommendationsApiRetrofit> {
    /**
     * The lookup uses the RestApi class as its key. A missing RestApi definition makes Koin throw
     * before the constructor is reached.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendationsApiRetrofit {
        return RecommendationsApiRetrofit(scope.get(RestApi::class))
    }
}
