/*
 * Builds the ApplicationsListApi that Koin hands out by taking the RestApi from the requesting
 * scope. As a Function2 of Scope and DefinitionParameters, the object has the same shape as a Koin
 * definition lambda.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.list.api.retrofit.ApplicationsListApi
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationsListApiDefinition : Function2<Scope, DefinitionParameters, ApplicationsListApi> {
    /**
     * Koin's scope.get throws if no RestApi definition is registered, so resolving this definition
     * fails at the same point.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplicationsListApi {
        return ApplicationsListApi(scope.get(RestApi::class))
    }
}
