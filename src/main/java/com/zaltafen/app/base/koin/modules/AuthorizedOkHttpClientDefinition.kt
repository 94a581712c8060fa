/*
 * Builds the most complete authorized client. It copies the base OkHttpClient, then adds an
 * AuthorizationInterceptor with two credential dependencies, the Authenticator from the scope and
 * an ApiDownInterceptor that runs after authorization.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor
import com.zaltafen.base.network.interceptor.AuthorizationInterceptor
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthorizedOkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			scope.get<OkHttpClient>()
					.newBuilder().apply {
						addInterceptor(AuthorizationInterceptor(scope.get<BasicCredentialProvider>(), scope.get()))
						// OkHttp calls the authenticator after a 401 response; it returns either a
						// new request to retry or null to give up.
						authenticator(scope.get<Authenticator>())
						addInterceptor(scope.get<ApiDownInterceptor>())
					}.build()
}
