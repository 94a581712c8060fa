package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.EditCVSkillsEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.TakeoutEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ZaltafenEndpointListFactory : Function2<Scope, DefinitionParameters, ZaltafenEndpointList> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ZaltafenEndpointList {
        // Argument order must match the ZaltafenEndpointList constructor: API, web, unregister,
        // takeout, CV skills. Each lookup throws if that endpoint has no definition in scope.
        return ZaltafenEndpointList(scope.get<ApiEndpoint>(),
                scope.get<WebEndpoint>(),
                scope.get<UnregisterEndpoint>(),
                scope.get<TakeoutEndpoint>(),
                scope.get<EditCVSkillsEndpoint>())
    }
}
