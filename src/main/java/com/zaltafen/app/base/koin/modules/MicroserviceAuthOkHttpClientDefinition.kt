/*
 * Derives a client from the base OkHttpClient and adds a MicroserviceAuthenticationInterceptor.
 * That interceptor gets a MicroserviceAuthApi, which is created from the AuthenticatedNoScopes
 * RestAdapter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.app.base.datasource.api.retrofit.MicroserviceAuthenticationInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MicroserviceAuthOkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			scope.get<OkHttpClient>().newBuilder().apply {
				addInterceptor(MicroserviceAuthenticationInterceptor(scope.get<MicroserviceAuthApi>()))
			}.build()
}
