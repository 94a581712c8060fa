/*
 * Dagger 1 module that builds the Retrofit API interfaces, the shared HTTP client and the
 * endpoints they target. Country-dependent endpoints take the selected country's top-level-domain
 * code, falling back to a default when none is selected. Each API goes through the ApiBuilder
 * binding together with an interceptor chain from InterceptorBuilder. The HTTP stack runs from
 * Client to OkHttpClient to ApiDownInterceptor to ApiStatusValidator to HealthCheckEndpoint.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.BaseAuthenticationApiEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.CompanyLogosApiEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.FotocasaApiEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.base.utils.country.CountryFactory;
import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit.ErrorHandler;
import retrofit.client.Client;

/**
 * library = true stops Dagger reporting unused bindings; complete = false lets the module depend
 * on keys it does not provide.
 */
@dagger.Module(
    library = true,
    complete = false
)
public class RetrofitModule {

    @Provides
    public ApiBuilder provideApiBuilder(RealApiBuilder builder) {
        return builder;
    }

    @Provides @Singleton
    public RestApi provideRestApi(ApiEndpoint apiEndpoint, OAuthCredentialProvider cp, AddOauthScopesApi addOauthScopesApi, ApiBuilder apiBuilder) {
        // This chain adds obtainMissingScopes after oauth; AuthApi repeats it without that last
        // step.
        return apiBuilder.create(RestApi.class, apiEndpoint, new InterceptorBuilder().contentTypeJson().basicAuth().oauth(cp).obtainMissingScopes(addOauthScopesApi).build());
    }

    @Provides @Singleton
    public AuthApi provideAuthApi(ApiEndpoint apiEndpoint, OAuthCredentialProvider cp, ApiBuilder apiBuilder) {
        return apiBuilder.create(AuthApi.class, apiEndpoint, new InterceptorBuilder().contentTypeJson().basicAuth().oauth(cp).build());
    }

    @Provides @Singleton
    public RefreshTokenApi provideRefreshTokenApi(ApiEndpoint oAuthEndpoint, ApiBuilder apiBuilder) {
        // Only JSON and basic auth: no credential provider is used, so this API does not depend on
        // an existing OAuth credential.
        return apiBuilder.create(RefreshTokenApi.class, oAuthEndpoint, new InterceptorBuilder().contentTypeJson().basicAuth().build());
    }

    @Provides @Singleton
    public MediaApi provideMediaApi(ApiEndpoint apiEndpoint, OAuthCredentialProvider cp, ApiBuilder apiBuilder) {
        // This chain has no contentTypeJson step, unlike every other API here.
        return apiBuilder.create(MediaApi.class, apiEndpoint, new InterceptorBuilder().basicAuth().oauth(cp).build());
    }

    @Provides @Singleton
    public FotocasaApi provideFotocasaApi(FotocasaApiEndpoint apiEndpoint, ApiBuilder apiBuilder) {
        // Fotocasa, CompanyLogos, Autocomplete and ChatMessage all use the JSON-only chain.
        return apiBuilder.create(FotocasaApi.class, apiEndpoint, new InterceptorBuilder().contentTypeJson().build());
    }

    @Provides @Singleton
    public CompanyLogosApi provideCompanyLogosApi(CompanyLogosApiEndpoint endpoint, ApiBuilder builder) {
        return builder.create(CompanyLogosApi.class, endpoint, new InterceptorBuilder().contentTypeJson().build());
    }

    @Provides @Singleton
    public AutocompleteMicroserviceApi provideAutocompleteMicroserviceApi(AutocompleteMicroserviceApiEndpoint autocompleteMicroserviceApiEndpoint, ApiBuilder apiBuilder) {
        return apiBuilder.create(AutocompleteMicroserviceApi.class, autocompleteMicroserviceApiEndpoint, new InterceptorBuilder().contentTypeJson().build());
    }

    @Provides @Singleton
    public ChatMessageApi provideChatMessageApi(BaseAuthenticationApiEndpoint baseAuthenticationApiEndpoint, ApiBuilder apiBuilder) {
        return apiBuilder.create(ChatMessageApi.class, baseAuthenticationApiEndpoint, new InterceptorBuilder().contentTypeJson().build());
    }

    @Provides @Singleton
    public ErrorHandler provideErrorHandler(CustomRetrofitErrorHandler customRetrofitErrorHandler) {
        return customRetrofitErrorHandler;
    }

    @Provides @Singleton
    public Client provideClient(OkHttpClient okHttpClient) {
        // Adapts the OkHttp 3 client to Retrofit's Client interface so Retrofit calls go through
        // the shared client and its interceptor.
        return new Ok3Client(okHttpClient);
    }

    @Provides @Singleton
    public OkHttpClient provideOkHttpClient(ApiDownInterceptor apiDownInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(apiDownInterceptor)
                .build();
    }

    @Provides
    public ApiDownInterceptor provideApiDownInterceptor(ApiStatusValidator apiStatusValidator) {
        // Not scoped; the singleton OkHttpClient asks for it once.
        return new ApiDownInterceptor(apiStatusValidator);
    }


    @Provides
    public ApiStatusValidator provideApiStatusValidator(HealthCheckEndpoint healthCheckEndpoint) {
        // Builds a separate OkHttpClient without ApiDownInterceptor; requesting the graph's
        // OkHttpClient here would form a cycle back through ApiDownInterceptor.
        return new ApiStatusValidator(
                new OkHttpClient(),
                healthCheckEndpoint.getUrl()
        );
    }

    @Provides @Singleton
    public ZaltafenEndpointList provideEndpointList(ApiEndpoint apiEndpoint, WebEndpoint webUrl, UnregisterEndpoint unregisterEndpoint) {
        ZaltafenEndpointList endpoints = new ZaltafenEndpointList(apiEndpoint, webUrl, unregisterEndpoint);
        return endpoints;
    }

    @Provides @Singleton
    public ApiEndpoint provideApiUrl(CountryDataSource countryDataSource) {
        Country countryDefault = getCountrySelected(countryDataSource);

        // The endpoint takes the top-level-domain code of the selected or default country.
        return new ApiEndpoint(countryDefault.getCodeTopLevelDomain());
    }

    @Provides @Singleton
    public HealthCheckEndpoint provideHealthCheckUrl() {
        return new HealthCheckEndpoint();
    }

    @Provides @Singleton
    public WebEndpoint provideWebEndpointUrl(CountryDataSource countryDataSource) {
        Country countryDefault = getCountrySelected(countryDataSource);

        return new WebEndpoint(countryDefault.getCodeTopLevelDomain());
    }

    @Provides @Singleton
    public UnregisterEndpoint provideUnregisterEndpointUrl(CountryDataSource countryDataSource) {
        Country countryDefault = getCountrySelected(countryDataSource);

        return new UnregisterEndpoint(countryDefault.getCodeTopLevelDomain());
    }

    @Provides @Singleton
    public AutocompleteMicroserviceApiEndpoint provideAutocompleteMicroserviceApiUrl(CountryDataSource countryDataSource) {
        return new AutocompleteMicroserviceApiEndpoint();
    }

    @Provides @Singleton
    BaseAuthenticationApiEndpoint provideUserConversationsCountApi() {
        return new BaseAuthenticationApiEndpoint();
    }

    /**
     * A null selection falls back to CountryFactory's default, so the three endpoint providers
     * that call this always pass a non-null Country to getCodeTopLevelDomain.
     */
    private static Country getCountrySelected(CountryDataSource countryDataSource) {
        Country countryDefault = countryDataSource.obtainCountrySelected();
        if (null == countryDefault) {
            countryDefault = CountryFactory.getCountryDefault();
        }
        return countryDefault;
    }
}
