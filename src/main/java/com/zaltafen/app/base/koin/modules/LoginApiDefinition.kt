/*
 * Koin definition that creates a LoginApi on top of AuthApi, not RestApi.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.AuthApi
import com.zaltafen.app.login.datasource.api.LoginApi
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginApiDefinition : Function2<Scope, DefinitionParameters, LoginApi> {
    /**
     * Koin throws if no AuthApi definition is registered, which makes resolving this definition
     * fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginApi {
        return LoginApi(scope.get(AuthApi::class))
    }
}
