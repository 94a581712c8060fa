/*
 * Builds an OkHttpClient from the base client in the Koin scope, adding an
 * AuthorizationInterceptor backed by the basic credential provider and then the
 * ApiDownInterceptor. newBuilder keeps the base client's interceptors, so these two run after
 * them.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor
import com.zaltafen.base.network.interceptor.AuthorizationInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthorizedBasicOkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			scope.get<OkHttpClient>()
					.newBuilder().apply {
						// Basic credentials only; the remaining providers keep their defaults
						addInterceptor(AuthorizationInterceptor(scope.get<BasicCredentialProvider>()))
						// OkHttp runs application interceptors in the order they are added, so
						// this one runs after authorization.
						addInterceptor(scope.get<ApiDownInterceptor>())
					}.build()
}
