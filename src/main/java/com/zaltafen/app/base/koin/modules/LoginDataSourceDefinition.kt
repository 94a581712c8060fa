/*
 * Builds the login data source for Koin from four things in the scope: a login API, an OAuth
 * authorize data source, a login mapper and an Impersonator.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Impersonator
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.login.datasource.api.LoginApi
import com.zaltafen.app.login.datasource.impl.LoginDataSourceFromApiAndSharedPreferences
import com.zaltafen.app.login.datasource.mapper.LoginMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginDataSourceDefinition : (Scope, DefinitionParameters) -> LoginDataSourceFromApiAndSharedPreferences {
    /**
     * The scope's OauthAuthorizeDataSource is passed as storeOauthAuthorize. The impersonator call
     * to get names no type, so it is resolved by the constructor's parameter type.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoginDataSourceFromApiAndSharedPreferences = LoginDataSourceFromApiAndSharedPreferences(
        loginApi = scope.get<LoginApi>(),
        storeOauthAuthorize = scope.get<OauthAuthorizeDataSource>(),
        loginMapper = scope.get<LoginMapper>(),
        impersonator = scope.get()
    )
}
