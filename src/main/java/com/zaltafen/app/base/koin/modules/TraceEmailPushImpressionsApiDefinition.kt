/*
 * Creates the TraceEmailPushImpressionsApiRetrofit for Koin, built on the RestApi resolved from
 * the same scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.deeplink.datasource.retrofit.TraceEmailPushImpressionsApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TraceEmailPushImpressionsApiDefinition : Function2<Scope, DefinitionParameters, TraceEmailPushImpressionsApiRetrofit> {
    /**
     * Each invocation builds a new wrapper around the resolved RestApi. Reuse is decided by how
     * Koin registers this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TraceEmailPushImpressionsApiRetrofit {
        return TraceEmailPushImpressionsApiRetrofit(scope.get(RestApi::class))
    }
}
