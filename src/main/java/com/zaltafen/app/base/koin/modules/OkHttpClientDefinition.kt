/*
 * Builds the base OkHttpClient from scratch with the user agent, app version and anonymous id
 * interceptors, in that order. Clients copied from it with newBuilder run these three before any
 * interceptor they add.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.interceptor.AnonymousIdInterceptor
import com.zaltafen.base.network.interceptor.AppVersionInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.UserAgentInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient =
			OkHttpClient.Builder()
					.addInterceptor(scope.get<UserAgentInterceptor>())
					.addInterceptor(scope.get<AppVersionInterceptor>())
					.addInterceptor(scope.get<AnonymousIdInterceptor>())
					.build()
}
