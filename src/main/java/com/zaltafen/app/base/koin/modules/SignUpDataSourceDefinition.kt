/*
 * Builds the sign-up data source for Koin by resolving all four of its constructor arguments from
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences
import com.zaltafen.app.login.datasource.api.mapper.OauthAuthorizeResultApiModelMapper
import com.zaltafen.app.signup.datasource.api.SignupApi
import com.zaltafen.app.signup.datasource.impl.SignUpDataSourceFromApi
import com.zaltafen.app.signup.domain.mapper.SignUpMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpDataSourceDefinition : Function2<Scope, DefinitionParameters, SignUpDataSourceFromApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpDataSourceFromApi {
        // Each positional call to get infers its type from the constructor parameter in the same
        // slot. If two parameters share a type, they receive the same lookup.
        return SignUpDataSourceFromApi(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
