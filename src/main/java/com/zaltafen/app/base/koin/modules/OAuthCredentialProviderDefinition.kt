/*
 * Builds an OAuthCredentialProvider from two scope dependencies: the OauthAuthorizeDataSource and
 * the RefreshTokenApi. The definition parameters are unused, and each invoke returns a new
 * provider.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.base.datasource.api.retrofit.RefreshTokenApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OAuthCredentialProviderDefinition : Function2<Scope, DefinitionParameters, OAuthCredentialProvider> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			OAuthCredentialProvider(scope.get<OauthAuthorizeDataSource>(), scope.get<RefreshTokenApi>())
}
