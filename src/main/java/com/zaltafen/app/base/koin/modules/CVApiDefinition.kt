/*
 * Supplies Koin with a CVApiRetrofit built on the RestApi resolved from the current scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cv.datasource.api.retrofit.CVApiRetrofit
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CVApiDefinition : Function2<Scope, DefinitionParameters, CVApiRetrofit> {
    /**
     * The lookup uses the RestApi class as its key, so a RestApi definition must be declared in a
     * loaded module before this runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CVApiRetrofit {
        return CVApiRetrofit(scope.get(RestApi::class))
    }
}
