/*
 * Creates AuthApi from the shared RestAdapter registered under the AuthenticatedNoScopes
 * qualifier, so it reuses that adapter's endpoint, error handler and HTTP client instead of
 * building its own.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.AuthApi
import com.zaltafen.base.koin.NetworkQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object AuthApiDefinition : Function2<Scope, DefinitionParameters, AuthApi> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): AuthApi =
            scope.get<RestAdapter>(qualifier = NetworkQualifier.AuthenticatedNoScopes).create(AuthApi::class.java)
}
