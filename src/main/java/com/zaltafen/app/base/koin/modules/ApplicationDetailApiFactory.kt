/*
 * Koin definition that constructs ApplicationDetailApi, resolving its one constructor dependency
 * from the scope by type and ignoring definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.detail.api.retrofit.ApplicationDetailApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationDetailApiFactory :
    Function2<Scope, DefinitionParameters, ApplicationDetailApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplicationDetailApi =
        ApplicationDetailApi(scope.get())
}
