/*
 * Builds the Koin module that wires the app's HTTP stack. It starts with a base OkHttpClient
 * carrying shared header, monitoring and date-check interceptors, then derives four qualified
 * clients from it, each adding its own endpoint, credential and protection interceptors. Retrofit
 * 1 adapters, a Retrofit 2 instance and API interfaces are built on top of those clients. Clients
 * and API objects are singles, so each interceptor chain is fixed on first resolution, while
 * adapters, parsers and converters are factories. One Gson configuration with java.time adapters
 * feeds both Retrofit stacks, and the OAuth and JWT APIs sit on clients that don't themselves need
 * those APIs.
 */
package com.zaltafen.base.network.di

import android.content.SharedPreferences
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.adobe.MCVIDHeadersInterceptor
import com.fenlelia.android.analytics.optimizely.abtesting.OptimizelyHeadersInterceptor
import com.fenlelia.android.authclient.AuthInterceptor
import com.fenlelia.android.authclient.JwtProvider
import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.fenlelia.android.monitoring.datadog.DatadogEventListenerFactoryBuilder
import com.fenlelia.android.monitoring.datadog.DatadogInterceptorBuilder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.login.LoginApi
import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.base.network.authorization.jwt.ZaltafenJwtProvider
import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.base.network.authorization.oauth.OauthApi
import com.zaltafen.base.network.authorization.oauth.OauthAuthenticator
import com.zaltafen.base.network.authorization.oauth.OauthCredentialProvider
import com.zaltafen.base.network.converter.InstantConverter
import com.zaltafen.base.network.converter.LocalDateConverter
import com.zaltafen.base.network.converter.LocalDateTimeConverter
import com.zaltafen.base.network.di.NetworkQualifier.Authenticated
import com.zaltafen.base.network.di.NetworkQualifier.AuthenticatedNoScopes
import com.zaltafen.base.network.di.NetworkQualifier.MicroserviceAuthenticated
import com.zaltafen.base.network.di.NetworkQualifier.UnAuthenticated
import com.zaltafen.base.network.error.CustomRetrofit1ErrorHandler
import com.zaltafen.base.network.error.HttpErrorParser
import com.zaltafen.base.network.error.Retrofit1ErrorParser
import com.zaltafen.base.network.error.Retrofit2ErrorParser
import com.zaltafen.base.network.interceptor.AnonymousIdInterceptor
import com.zaltafen.base.network.interceptor.ApiEndpointInterceptor
import com.zaltafen.base.network.interceptor.AppVersionInterceptor
import com.zaltafen.base.network.interceptor.AuthorizationInterceptor
import com.zaltafen.base.network.interceptor.BackendUrlInterceptor
import com.zaltafen.base.network.interceptor.CsrfInterceptor
import com.zaltafen.base.network.interceptor.TenantInterceptor
import com.zaltafen.base.network.interceptor.TimeoutInterceptor
import com.zaltafen.base.network.interceptor.UserAgentInterceptor
import com.zaltafen.base.network.interceptor.WrongDateFeatureFlag
import com.zaltafen.base.network.interceptor.WrongDateInterceptor
import com.zaltafen.base.network.retrofit.ApiResultCallAdapterFactory
import com.zaltafen.base.protection.ProtectionInterceptor
import com.zaltafen.base.session.Session
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.jakewharton.retrofit.Ok3Client
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit.ErrorHandler
import retrofit.RestAdapter
import retrofit.converter.GsonConverter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state; its only public member is invoke, which produces the module.
 */
object BaseNetworkModule {
    /**
     * Moves the app.backend.url rewrite after the interceptors a derived client adds, so that they
     * (ProtectionInterceptor's protected hosts) still see the hosts the app names.
     */
    private fun OkHttpClient.Builder.backendUrlLast() =
        apply { interceptors().removeAll { it is BackendUrlInterceptor } }.addInterceptor(BackendUrlInterceptor())

    /**
     * Each call builds a new Module, so callers write BaseNetworkModule() and hand the result to
     * Koin.
     */
    operator fun invoke() =
        module {
            factory { BasicCredentialProvider() }

            factory {
                OauthCredentialProvider(get<OauthAuthorizeDataSource>(), get<OauthApi>())
            }

            factory {
                // Bound to JwtProvider so AuthInterceptor's get() resolves here; because
                // AuthInterceptor is a single, it keeps the first provider instance created.
                ZaltafenJwtProvider(get<MicroserviceAuthApi>(), get<Session>())
            } bind JwtProvider::class

            // Interceptors
            factory { TenantInterceptor(countryDataSource = get()) }
            // Factory, but the singleton base client resolves it once, when that client is first
            // built.
            factory {
                UserAgentInterceptor(
                    androidContext(),
                    appVersion = get()
                )
            }
            factory { AppVersionInterceptor(appVersion = get()) }
            factory { MCVIDHeadersInterceptor(context = androidContext()) }
            factory {
                OptimizelyHeadersInterceptor(
                    context = androidContext(),
                    analytics = get()
                )
            }
            factory { AnonymousIdInterceptor(fenleliaAnalytics = get()) }
            // Single, so every client adding it shares one instance and therefore one JwtProvider.
            single { AuthInterceptor(jwtProvider = get()) }
            single { DatadogInterceptorBuilder() }
            single { DatadogEventListenerFactoryBuilder() }
            // The qualifier selects the default SharedPreferences; as a single, one interceptor
            // instance serves every client that adds it.
            single { CsrfInterceptor(prefs = get<SharedPreferences>(PreferenceQualifier.DefaultPreferences)) }
            single {
                WrongDateInterceptor(
                    fenleliaMonitoring = get<FenleliaMonitoring>(),
                    wrongDateFeatureFlag = get<WrongDateFeatureFlag>(),
                )
            }
            // Application interceptors run in the order they are added. For example,
            // TenantInterceptor sees the request first, and WrongDateInterceptor sees it last
            // before the network, but for the backend-URL setting's rewrite. The Datadog builders are singles, but build() is called once
            // here because this client is also a single.
            single {
                // Derived clients start from newBuilder(), which in OkHttp copies this interceptor
                // list and shares this client's connection pool and dispatcher.
                OkHttpClient.Builder()
                    .addInterceptor(get<TenantInterceptor>())
                    .addInterceptor(get<UserAgentInterceptor>())
                    .addInterceptor(get<AppVersionInterceptor>())
                    .addInterceptor(get<MCVIDHeadersInterceptor>())
                    .addInterceptor(get<OptimizelyHeadersInterceptor>())
                    .addInterceptor(get<AnonymousIdInterceptor>())
                    .addInterceptor(get<DatadogInterceptorBuilder>().build())
                    .addInterceptor(get<WrongDateInterceptor>())
                    .addInterceptor(BackendUrlInterceptor())
                    .eventListenerFactory(get<DatadogEventListenerFactoryBuilder>().build())
                    .build()
            }
            // Final chain: ApiEndpointInterceptor, the base interceptors through
            // WrongDateInterceptor, AuthorizationInterceptor, ProtectionInterceptor, then
            // BackendUrlInterceptor. Only this client sets OauthAuthenticator, which OkHttp
            // consults when a response comes back 401, so that the request can be retried with new
            // credentials.
            single(Authenticated) {
                get<OkHttpClient>()
                    .newBuilder()
                    .apply {
                        // Index 0 puts it ahead of TenantInterceptor, so it sees the request first
                        // and every copied base interceptor sees what it passes on.
                        interceptors().add(
                            0,
                            ApiEndpointInterceptor(
                                countryDataSource = get()
                            )
                        )
                    }
                    .addInterceptor(
                        AuthorizationInterceptor(
                            basicCredentialProvider = get(),
                            oAuthCredentialProvider = get()
                        )
                    )
                    .authenticator(
                        OauthAuthenticator(
                            oauthAuthorizeDataSource = get(),
                            oauthApi = get()
                        )
                    )
                    .addInterceptor(get<ProtectionInterceptor>())
                    .backendUrlLast()
                    .build()
            }

            // Same layout as Authenticated, but AuthorizationInterceptor gets only the basic
            // credential provider and no authenticator is set, so a 401 reaches the caller
            // unchanged.
            single(UnAuthenticated) {
                get<OkHttpClient>()
                    .newBuilder()
                    .apply {
                        interceptors().add(
                            0,
                            ApiEndpointInterceptor(
                                countryDataSource = get()
                            )
                        )
                    }
                    .addInterceptor(
                        AuthorizationInterceptor(
                            basicCredentialProvider = get()
                        )
                    )
                    .addInterceptor(get<ProtectionInterceptor>())
                    .backendUrlLast()
                    .build()
            }

            // Same interceptors as Authenticated, including OAuth credentials, but with no
            // authenticator, so OkHttp does not retry a 401 here.
            single(AuthenticatedNoScopes) {
                get<OkHttpClient>()
                    .newBuilder()
                    .apply {
                        interceptors().add(
                            0,
                            ApiEndpointInterceptor(
                                countryDataSource = get()
                            )
                        )
                    }
                    .addInterceptor(
                        AuthorizationInterceptor(
                            basicCredentialProvider = get(),
                            oAuthCredentialProvider = get()
                        )
                    )
                    .addInterceptor(get<ProtectionInterceptor>())
                    .backendUrlLast()
                    .build()
            }

            // Has no ApiEndpointInterceptor; after the base chain the order is AuthInterceptor,
            // ProtectionInterceptor, CsrfInterceptor, TimeoutInterceptor, and finally
            // BackendUrlInterceptor via backendUrlLast.
            single(MicroserviceAuthenticated) {
                get<OkHttpClient>()
                    .newBuilder()
                    .addInterceptor(
                        get<AuthInterceptor>()
                    )
                    .addInterceptor(
                        get<ProtectionInterceptor>()
                    )
                    .addInterceptor(
                        get<CsrfInterceptor>()
                    )
                    .addInterceptor(
                        get<TimeoutInterceptor>()
                    )
                    .backendUrlLast()
                    .build()
            }

            // Factory, so each resolution makes a new Retrofit 1 adapter, but each wraps the same
            // qualified singleton client through Ok3Client. Errors go through the bound
            // CustomRetrofit1ErrorHandler and bodies through the Gson-backed GsonConverter.
            factory(UnAuthenticated) {
                RestAdapter.Builder()
                    .setEndpoint("https://api.example.com/api")
                    .setErrorHandler(get<ErrorHandler>())
                    .setClient(Ok3Client(get<OkHttpClient>(UnAuthenticated)))
                    .setConverter(get<GsonConverter>())
                    .build()
            }

            // Same setup as the UnAuthenticated adapter, on the client that also carries OAuth
            // credentials and the authenticator.
            factory(Authenticated) {
                RestAdapter.Builder()
                    .setEndpoint("https://api.example.com/api")
                    .setErrorHandler(get<ErrorHandler>())
                    .setClient(Ok3Client(get<OkHttpClient>(Authenticated)))
                    .setConverter(get<GsonConverter>())
                    .build()
            }

            // Same setup again, on the client with OAuth credentials but no authenticator.
            factory(AuthenticatedNoScopes) {
                RestAdapter.Builder()
                    .setEndpoint("https://api.example.com/api")
                    .setErrorHandler(get<ErrorHandler>())
                    .setClient(Ok3Client(get<OkHttpClient>(AuthenticatedNoScopes)))
                    .setConverter(get<GsonConverter>())
                    .build()
            }

            factory(MicroserviceAuthenticated) {
                // error() throws IllegalStateException when no country is selected, so this
                // definition may only be resolved after selection.
                val country = get<CountryDataSource>().obtainCountrySelected() ?: error(
                    "Cannot inject this class before selecting a country"
                )
                Retrofit.Builder()
                    .client(get<OkHttpClient>(MicroserviceAuthenticated))
                    .baseUrl("https://${country.gatewayDomain}/")
                    .addConverterFactory(get<Converter.Factory>())
                    .addCallAdapterFactory(ApiResultCallAdapterFactory(get<Retrofit2ErrorParser>()))
                    .build()
            }

            // Uses the UnAuthenticated adapter, whose AuthorizationInterceptor has only basic
            // credentials. OauthCredentialProvider needs OauthApi, so building OauthApi on the
            // Authenticated client would require OauthApi to resolve itself.
            single { get<RestAdapter>(UnAuthenticated).create(OauthApi::class.java) }
            // ZaltafenJwtProvider needs MicroserviceAuthApi, and AuthInterceptor needs that
            // JwtProvider. Routing this API through the MicroserviceAuthenticated client would
            // therefore form a cycle. These APIs are singles, so each keeps the adapter created on
            // first resolution.
            single { get<RestAdapter>(AuthenticatedNoScopes).create(MicroserviceAuthApi::class.java) }
            single { get<RestAdapter>(AuthenticatedNoScopes).create(LoginApi::class.java) }

            // The bind makes get<ErrorHandler>() in the RestAdapter definitions resolve to this
            // handler.
            factory { CustomRetrofit1ErrorHandler(get<Retrofit1ErrorParser>()) } bind ErrorHandler::class
            factory { Retrofit1ErrorParser(get<HttpErrorParser>()) }
            // Unlike the Retrofit 1 parser it also receives Gson; both parsers delegate to a fresh
            // HttpErrorParser.
            factory { Retrofit2ErrorParser(get<HttpErrorParser>(), get<Gson>()) }
            factory { HttpErrorParser() }
            // Declared as Converter.Factory so that get<Converter.Factory>() in the microservice
            // Retrofit definition finds it.
            factory<Converter.Factory> {
                GsonConverterFactory.create(get<Gson>())
            }
            factory {
                GsonConverter(get<Gson>())
            }
            // Factory, so GsonConverter, GsonConverterFactory and Retrofit2ErrorParser each get
            // their own Gson, all registered with the same three java.time adapters. Dates are
            // therefore read and written identically on both Retrofit stacks.
            factory {
                GsonBuilder()
                    .registerTypeAdapter(LocalDate::class.java, get<LocalDateConverter>())
                    .registerTypeAdapter(
                        LocalDateTime::class.java,
                        get<LocalDateTimeConverter>()
                    )
                    .registerTypeAdapter(Instant::class.java, get<InstantConverter>())
                    .create()
            }
            // A new converter is created each time the Gson factory runs.
            factory { LocalDateConverter() }
            factory { LocalDateTimeConverter() }
            factory { InstantConverter() }
        }
}
