package com.zaltafen.app.base.koin.modules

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

object NetworkModule {

	/**
	 * Every definition below is a Koin single, so each type and qualifier pair is built once, on
	 * first request, and then shared by all callers.
	 */
	operator fun invoke() = module {
		single<Gson>(NetworkQualifier.Default) { GsonProviderFactory.createDefault() }

		// The unqualified client is the base that every qualified client copies with newBuilder,
		// so interceptors added here run on all of them.
		single<OkHttpClient> { OkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.Authenticated) { AuthorizedOkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.AuthenticatedBasic) { AuthorizedBasicOkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.AuthenticatedOAuth) { AuthorizedOAuthOkHttpClientDefinition.invoke(this, it) }

		single<OkHttpClient>(NetworkQualifier.MicroserviceAuthenticated) { MicroserviceAuthOkHttpClientDefinition.invoke(this, it) }

		// The first get resolves the Default client qualifier and the second resolves the Gson
		// registered under Default.
		single<RestAdapter>(NetworkQualifier.Default) { RestAdapterProviderFactory.createDefault(get(NetworkQualifier.Default), get(NetworkQualifier.Default)) }

		// Same Gson as the Default adapter, but requests go through the Authenticated client.
		single<RestAdapter>(NetworkQualifier.Authenticated) { RestAdapterProviderFactory.createDefault(get(NetworkQualifier.Authenticated), get(NetworkQualifier.Default)) }

		// Uses the MicroserviceAuthenticated client, whose interceptor needs MicroserviceAuthApi,
		// and that API is itself created from this adapter.
		single<RestAdapter>(NetworkQualifier.AuthenticatedNoScopes) { RestAdapterProviderFactory.createDefaultNoScopes(get(NetworkQualifier.MicroserviceAuthenticated), get(NetworkQualifier.Default)) }

		// region Interceptors

		single<Interceptor>(NetworkQualifier.Default) { ApiDownInterceptor }

		single<AppVersionInterceptor> { AppVersionInterceptorDefinition.invoke(this, it) }

		single<AnonymousIdInterceptor> { AnonymousIdInterceptorDefinition.invoke(this, it) }

		// OkHttp calls the Authenticator only after a 401 response, to try to produce a retried
		// request.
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
