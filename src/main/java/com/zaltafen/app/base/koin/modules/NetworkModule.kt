/*
 * Declares the Koin module that provides the networking singletons: Gson, several OkHttpClient
 * variants, RestAdapters, interceptors, an Authenticator, credential providers, endpoints and API
 * objects. Bindings of the same type are told apart by NetworkQualifier, so a lookup must use the
 * qualifier the binding was declared with, and the unqualified OkHttpClient is a separate binding.
 * Each lambda passes the Koin Scope and DefinitionParameters to a definition object, which can
 * resolve its own dependencies from that scope. Being single, each binding is built on first
 * lookup and then shared.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.country.Country
import com.zaltafen.app.base.utils.country.CountryFactory
import com.google.gson.Gson
import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider
import com.zaltafen.base.network.interceptor.AnonymousIdInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor
import com.zaltafen.base.network.interceptor.AppVersionInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.MediaApi
import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.CompanyLogosApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.EditCVSkillsEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint
import com.zaltafen.base.koin.NetworkQualifier
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit.RestAdapter

/**
 * Null-safe fallback: a null Country becomes CountryFactory.getCountryDefault(), and a non-null
 * one is returned unchanged; it is internal so other files of this module, such as
 * TakeoutEndpointFactory, can reuse it.
 */
internal fun Country?.orDefault() = this ?: CountryFactory.getCountryDefault()

object NetworkModule {

	// Each call builds a new Module object from the block below.
	operator fun invoke() = module {
		single<Gson>(NetworkQualifier.Default) { GsonDefinition(this, it) }

		single<OkHttpClient> { OkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.Authenticated) { AuthorizedOkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.AuthenticatedBasic) { AuthorizedBasicOkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.AuthenticatedOAuth) { AuthorizedOAuthOkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.MicroserviceAuthenticated) { MicroserviceAuthOkHttpClientDefinition.invoke(this, it) }

		// Built over the UnAuthenticated client.
		single<RestAdapter>(NetworkQualifier.Default) { RestAdapterFactory(this, it) }

		// Requests go through the Authenticated client.
		single<RestAdapter>(NetworkQualifier.Authenticated) { RestAdapterAuthenticatedDefinition(this, it) }

		// Uses the AuthenticatedNoScopes client.
		single<RestAdapter>(NetworkQualifier.AuthenticatedNoScopes) { RestAdapterAuthenticatedNoScopesDefinition(this, it) }

		// region Interceptors

		single<Interceptor>(NetworkQualifier.Default) { ApiDownInterceptorFactory(this, it) }

		// Bound under its concrete type rather than Interceptor, so it does not clash with the
		// Default-qualified Interceptor binding and is resolved with get<AppVersionInterceptor>().
		single<AppVersionInterceptor> { AppVersionInterceptorFactory.invoke(this, it) }

		single<AnonymousIdInterceptor> { AnonymousIdInterceptorFactory.invoke(this, it) }

		// Unqualified, so any definition that asks for an Authenticator receives this one shared
		// instance.
		single<Authenticator> { OkHttpApiAuthenticatorDefinition.invoke(this, it) }
		// endregion

		// region Credential providers
		single<BasicCredentialProvider> { BasicCredentialProviderDefinition.invoke(this, it) }

		single<OAuthCredentialProvider> { OAuthCredentialProviderDefinition.invoke(this, it) }
		// endregion

		// region Endpoints
		single<HealthCheckEndpoint> { HealthCheckEndpointDefinition(this, it) }

		single<EditCVSkillsEndpoint> { EditCVSkillsEndpointDefinition.invoke(this, it) }

		single<CompanyLogosApiEndpoint> { CompanyLogosApiEndpointDefinition(this, it) }
		// endregion

		// region Apis
		single<RestApi> { RestApiDefinition.invoke(this, it) }

		single<MicroserviceAuthApi> { MicroserviceAuthApiDefinition.invoke(this, it) }

		single<MediaApi> { MediaApiDefinition.invoke(this, it) }
		// endregion
	}
}
