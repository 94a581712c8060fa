/*
 * Derives a client from the base OkHttpClient in the scope and adds only an
 * AuthorizationInterceptor.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider
import com.zaltafen.base.network.interceptor.AuthorizationInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthorizedOAuthOkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			scope.get<OkHttpClient>()
					.newBuilder().apply {
						// The second scope.get() resolves whatever type the constructor's second
						// parameter expects. Unlike the other authorized clients, this one gets no
						// ApiDownInterceptor and no authenticator.
						addInterceptor(AuthorizationInterceptor(scope.get<BasicCredentialProvider>(), scope.get()))
					}.build()
}
