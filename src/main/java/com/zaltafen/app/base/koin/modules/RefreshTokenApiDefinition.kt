/*
 * Creates RefreshTokenApi from the RestAdapter registered under the UnAuthenticated qualifier,
 * unlike AuthApi, which is built from the AuthenticatedNoScopes adapter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RefreshTokenApi
import com.zaltafen.base.koin.NetworkQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object RefreshTokenApiDefinition : Function2<Scope, DefinitionParameters, RefreshTokenApi> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RefreshTokenApi =
            scope.get<RestAdapter>(qualifier = NetworkQualifier.UnAuthenticated).create(RefreshTokenApi::class.java)
}
