/*
 * Produces the HideApplicationApi for Koin, with the RestApi taken from the same scope as its only
 * dependency.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.detail.api.retrofit.HideApplicationApi
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HideApplicationApiDefinition : Function2<Scope, DefinitionParameters, HideApplicationApi> {
    /**
     * Each invocation builds a new wrapper, so reuse is decided by how Koin registers this
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HideApplicationApi {
        return HideApplicationApi(scope.get(RestApi::class))
    }
}
