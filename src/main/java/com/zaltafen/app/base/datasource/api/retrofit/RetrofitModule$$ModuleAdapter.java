/*
 * Registers each provider method of RetrofitModule with Dagger 1's runtime graph, one nested
 * ProvidesBinding per method, keyed by the fully qualified name of the type it returns. Dagger
 * calls getBindings to collect them, then attach on each so it can look up its dependency bindings
 * by key through the Linker, then getDependencies for validation, and finally get, which reads
 * each dependency's value and calls the matching RetrofitModule method. Every adapter holds the
 * one module instance passed to getBindings, and keys requested from each other (ApiBuilder,
 * ApiEndpoint, OkHttpClient) chain adapters in this class together.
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

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.ErrorHandler;
import retrofit.client.Client;

/**
 * A manager of modules and provides adapters for Dagger.
 */
public final class RetrofitModule$$ModuleAdapter extends ModuleAdapter<RetrofitModule> {
    /**
     * The module declares no entry-point injections, so the graph has no types to inject from this
     * module alone.
     */
    private static final String[] INJECTS = { };
    /**
     * No classes receive static injection from this module.
     */
    private static final Class<?>[] STATIC_INJECTIONS = { };
    /**
     * No other modules are included, so every key this module does not provide must be resolved
     * from the rest of the graph.
     */
    private static final Class<?>[] INCLUDES = { };

    public RetrofitModule$$ModuleAdapter() {
        // Dagger 1 reads these flags as overrides = false, complete = false and library = true,
        // mirroring the @Module annotation; complete = false is what lets keys such as
        // CountryDataSource or RealApiBuilder stay unprovided here without failing module
        // validation.
        super(RetrofitModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    /**
     * Used when the graph is built from the module class rather than from a supplied instance; the
     * no-argument constructor is the only one RetrofitModule has.
     */
    @Override
    public RetrofitModule newModule() {
        return new RetrofitModule();
    }

    /**
     * Each key string must equal, character for character, the string other adapters pass to
     * requestBinding, since lookups are by string and not by Class; a typo here only surfaces when
     * linking fails at runtime.
     */
    @Override
    public void getBindings(BindingsGroup bindings, RetrofitModule module) {
        // ApiBuilder is itself consumed by the eight API adapters below, so every Retrofit
        // interface here is built through this one binding.
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", new ProvideApiBuilderProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.RestApi", new ProvideRestApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.AuthApi", new ProvideAuthApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.RefreshTokenApi", new ProvideRefreshTokenApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.MediaApi", new ProvideMediaApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.FotocasaApi", new ProvideFotocasaApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi", new ProvideCompanyLogosApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.AutocompleteMicroserviceApi", new ProvideAutocompleteMicroserviceApiProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.ChatMessageApi", new ProvideChatMessageApiProvidesAdapter(module));
        // Keys for library types use their own package names, so anything in the graph asking for
        // a Retrofit ErrorHandler or Client gets this module's instance.
        bindings.contributeProvidesBinding("retrofit.ErrorHandler", new ProvideErrorHandlerProvidesAdapter(module));
        bindings.contributeProvidesBinding("retrofit.client.Client", new ProvideClientProvidesAdapter(module));
        // This key is also requested by ProvideClientProvidesAdapter, which links Client to the
        // OkHttpClient built here.
        bindings.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor", new ProvideApiDownInterceptorProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator", new ProvideApiStatusValidatorProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList", new ProvideEndpointListProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", new ProvideApiUrlProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint", new ProvideHealthCheckUrlProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint", new ProvideWebEndpointUrlProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint", new ProvideUnregisterEndpointUrlProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint", new ProvideAutocompleteMicroserviceApiUrlProvidesAdapter(module));
        // The key is BaseAuthenticationApiEndpoint while the backing method is
        // provideUserConversationsCountApi, so searching by type name will not find the method;
        // ProvideChatMessageApiProvidesAdapter consumes this key.
        bindings.contributeProvidesBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.BaseAuthenticationApiEndpoint", new ProvideUserConversationsCountApiProvidesAdapter(module));
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideApiBuilder(RealApiBuilder)}.
     */
    public static final class ProvideApiBuilderProvidesAdapter extends ProvidesBinding<ApiBuilder> implements Provider<ApiBuilder> {
        /**
         * The module instance handed to getBindings; every adapter created in that call shares it,
         * so all provider methods run on the same RetrofitModule object.
         */
        private final RetrofitModule module;
        /**
         * Stays null until attach runs; calling get before the linker has attached this adapter
         * would throw a NullPointerException.
         */
        private Binding<RealApiBuilder> realApiBuilder;

        public ProvideApiBuilderProvidesAdapter(RetrofitModule module) {
            // The second argument is the singleton flag; false matches the missing @Singleton on
            // provideApiBuilder, so Dagger invokes the method on every request instead of caching
            // the first result.
            super("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", false, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideApiBuilder");
            this.module = module;
            // Library bindings are exempt from Dagger's unused-binding check, so the graph may
            // leave some of these keys unrequested without an error.
            setLibrary(true);
        }

        /**
         * RetrofitModule.class is passed as the requiring class so linker errors name this module;
         * the adapter's class loader is used to load the requested type.
         */
        @Override
        public void attach(Linker linker) {
            // This module registers no RealApiBuilder key, so the linker has to resolve it from
            // the rest of the graph.
            realApiBuilder = (Binding<RealApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.RealApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        /**
         * Only getBindings is filled; no member injection happens here, so injectMembersBindings
         * is left untouched.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(realApiBuilder);
        }

        /**
         * Resolves RealApiBuilder freshly on each call; whether that yields a new builder depends
         * on RealApiBuilder's own binding scope.
         */
        @Override
        public ApiBuilder get() {
            return module.provideApiBuilder(realApiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideRestApi(ApiEndpoint, OAuthCredentialProvider,
     * AddOauthScopesApi, ApiBuilder)}.
     */
    public static final class ProvideRestApiProvidesAdapter extends ProvidesBinding<RestApi> implements Provider<RestApi> {
        private final RetrofitModule module;
        private Binding<ApiEndpoint> apiEndpoint;
        private Binding<OAuthCredentialProvider> oAuthCredentialProvider;
        private Binding<AddOauthScopesApi> addOauthScopesApi;
        private Binding<ApiBuilder> apiBuilder;

        /**
         * Singleton flag true: Dagger caches the first RestApi, so provideRestApi and its
         * interceptor chain are built once per graph.
         */
        public ProvideRestApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.RestApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideRestApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // ApiEndpoint resolves to ProvideApiUrlProvidesAdapter in this class, so RestApi
            // shares the country-based endpoint with AuthApi, MediaApi, RefreshTokenApi and the
            // endpoint list.
            apiEndpoint = (Binding<ApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            oAuthCredentialProvider = (Binding<OAuthCredentialProvider>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider", RetrofitModule.class, getClass().getClassLoader());
            // Neither the credential provider nor AddOauthScopesApi is registered by this module;
            // both must come from the graph.
            addOauthScopesApi = (Binding<AddOauthScopesApi>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiEndpoint);
            getBindings.add(oAuthCredentialProvider);
            getBindings.add(addOauthScopesApi);
            getBindings.add(apiBuilder);
        }

        /**
         * Argument order follows provideRestApi's parameter list; the four types differ, so a
         * swapped argument would not compile.
         */
        @Override
        public RestApi get() {
            return module.provideRestApi(apiEndpoint.get(), oAuthCredentialProvider.get(),
                addOauthScopesApi.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideAuthApi(ApiEndpoint, OAuthCredentialProvider,
     * ApiBuilder)}.
     */
    public static final class ProvideAuthApiProvidesAdapter extends ProvidesBinding<AuthApi> implements Provider<AuthApi> {
        private final RetrofitModule module;
        private Binding<ApiEndpoint> apiEndpoint;
        private Binding<OAuthCredentialProvider> oAuthCredentialProvider;
        private Binding<ApiBuilder> apiBuilder;

        /**
         * Singleton, like RestApi; it takes the same dependencies minus AddOauthScopesApi.
         */
        public ProvideAuthApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.AuthApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideAuthApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            apiEndpoint = (Binding<ApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            oAuthCredentialProvider = (Binding<OAuthCredentialProvider>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiEndpoint);
            getBindings.add(oAuthCredentialProvider);
            getBindings.add(apiBuilder);
        }

        /**
         * Each call to get after the first is served from Dagger's singleton cache, so these
         * dependency reads happen only once.
         */
        @Override
        public AuthApi get() {
            return module.provideAuthApi(apiEndpoint.get(), oAuthCredentialProvider.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideRefreshTokenApi(ApiEndpoint, ApiBuilder)}.
     */
    public static final class ProvideRefreshTokenApiProvidesAdapter extends ProvidesBinding<RefreshTokenApi> implements Provider<RefreshTokenApi> {
        private final RetrofitModule module;
        /**
         * Named oAuthEndpoint but bound to the ApiEndpoint key, so it receives the same singleton
         * endpoint instance as RestApi.
         */
        private Binding<ApiEndpoint> oAuthEndpoint;
        private Binding<ApiBuilder> apiBuilder;

        public ProvideRefreshTokenApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.RefreshTokenApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideRefreshTokenApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Only the endpoint and builder are requested: this API takes no credential provider,
            // so its linking does not depend on OAuthCredentialProvider being in the graph.
            oAuthEndpoint = (Binding<ApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(oAuthEndpoint);
            getBindings.add(apiBuilder);
        }

        /**
         * Produces a singleton RefreshTokenApi from the shared ApiEndpoint and ApiBuilder.
         */
        @Override
        public RefreshTokenApi get() {
            return module.provideRefreshTokenApi(oAuthEndpoint.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideMediaApi(ApiEndpoint, OAuthCredentialProvider,
     * ApiBuilder)}.
     */
    public static final class ProvideMediaApiProvidesAdapter extends ProvidesBinding<MediaApi> implements Provider<MediaApi> {
        private final RetrofitModule module;
        private Binding<ApiEndpoint> apiEndpoint;
        private Binding<OAuthCredentialProvider> oAuthCredentialProvider;
        private Binding<ApiBuilder> apiBuilder;

        /**
         * Same three dependencies as AuthApi; the two differ only in the interceptors
         * provideMediaApi configures.
         */
        public ProvideMediaApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.MediaApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideMediaApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            apiEndpoint = (Binding<ApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            oAuthCredentialProvider = (Binding<OAuthCredentialProvider>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiEndpoint);
            getBindings.add(oAuthCredentialProvider);
            getBindings.add(apiBuilder);
        }

        /**
         * Singleton result, built on first request from the shared endpoint, credential provider
         * and builder.
         */
        @Override
        public MediaApi get() {
            return module.provideMediaApi(apiEndpoint.get(), oAuthCredentialProvider.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideFotocasaApi(FotocasaApiEndpoint,
     * ApiBuilder)}.
     */
    public static final class ProvideFotocasaApiProvidesAdapter extends ProvidesBinding<FotocasaApi> implements Provider<FotocasaApi> {
        private final RetrofitModule module;
        /**
         * Unlike the APIs above, this field takes its own endpoint type rather than ApiEndpoint.
         */
        private Binding<FotocasaApiEndpoint> apiEndpoint;
        private Binding<ApiBuilder> apiBuilder;

        public ProvideFotocasaApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.FotocasaApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideFotocasaApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // No FotocasaApiEndpoint key is registered in getBindings, so linking needs another
            // binding for it in the graph.
            apiEndpoint = (Binding<FotocasaApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.FotocasaApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiEndpoint);
            getBindings.add(apiBuilder);
        }

        /**
         * Only an endpoint and the builder are passed; no credential provider is involved in this
         * API.
         */
        @Override
        public FotocasaApi get() {
            return module.provideFotocasaApi(apiEndpoint.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideCompanyLogosApi(CompanyLogosApiEndpoint,
     * ApiBuilder)}.
     */
    public static final class ProvideCompanyLogosApiProvidesAdapter extends ProvidesBinding<CompanyLogosApi> implements Provider<CompanyLogosApi> {
        private final RetrofitModule module;
        /**
         * Fields here are named endpoint and builder rather than following the other adapters'
         * naming; the keys they hold are what matter.
         */
        private Binding<CompanyLogosApiEndpoint> endpoint;
        private Binding<ApiBuilder> builder;

        public ProvideCompanyLogosApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideCompanyLogosApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // As with Fotocasa, this module registers no CompanyLogosApiEndpoint, so it must be
            // resolvable elsewhere in the graph.
            endpoint = (Binding<CompanyLogosApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.CompanyLogosApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            builder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(endpoint);
            getBindings.add(builder);
        }

        @Override
        public CompanyLogosApi get() {
            return module.provideCompanyLogosApi(endpoint.get(), builder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideAutocompleteMicroserviceApi(AutocompleteMicroserviceApiEndpoint, ApiBuilder)}.
     */
    public static final class ProvideAutocompleteMicroserviceApiProvidesAdapter extends ProvidesBinding<AutocompleteMicroserviceApi> implements Provider<AutocompleteMicroserviceApi> {
        private final RetrofitModule module;
        /**
         * Resolves to ProvideAutocompleteMicroserviceApiUrlProvidesAdapter below, which in turn
         * requires CountryDataSource.
         */
        private Binding<AutocompleteMicroserviceApiEndpoint> autocompleteMicroserviceApiEndpoint;
        private Binding<ApiBuilder> apiBuilder;

        public ProvideAutocompleteMicroserviceApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.AutocompleteMicroserviceApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideAutocompleteMicroserviceApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            autocompleteMicroserviceApiEndpoint = (Binding<AutocompleteMicroserviceApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(autocompleteMicroserviceApiEndpoint);
            getBindings.add(apiBuilder);
        }

        /**
         * Built once per graph from the autocomplete endpoint and the shared ApiBuilder.
         */
        @Override
        public AutocompleteMicroserviceApi get() {
            return module.provideAutocompleteMicroserviceApi(autocompleteMicroserviceApiEndpoint.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideChatMessageApi(BaseAuthenticationApiEndpoint, ApiBuilder)}.
     */
    public static final class ProvideChatMessageApiProvidesAdapter extends ProvidesBinding<ChatMessageApi> implements Provider<ChatMessageApi> {
        private final RetrofitModule module;
        /**
         * Resolves to ProvideUserConversationsCountApiProvidesAdapter, the binding registered
         * under the BaseAuthenticationApiEndpoint key.
         */
        private Binding<BaseAuthenticationApiEndpoint> baseAuthenticationApiEndpoint;
        private Binding<ApiBuilder> apiBuilder;

        public ProvideChatMessageApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.ChatMessageApi", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideChatMessageApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            baseAuthenticationApiEndpoint = (Binding<BaseAuthenticationApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.BaseAuthenticationApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            apiBuilder = (Binding<ApiBuilder>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiBuilder", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(baseAuthenticationApiEndpoint);
            getBindings.add(apiBuilder);
        }

        /**
         * Singleton, built once from the base-authentication endpoint and the shared builder.
         */
        @Override
        public ChatMessageApi get() {
            return module.provideChatMessageApi(baseAuthenticationApiEndpoint.get(), apiBuilder.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideErrorHandler(CustomRetrofitErrorHandler)}.
     */
    public static final class ProvideErrorHandlerProvidesAdapter extends ProvidesBinding<ErrorHandler> implements Provider<ErrorHandler> {
        private final RetrofitModule module;
        /**
         * This module only re-exposes CustomRetrofitErrorHandler under the ErrorHandler key; the
         * handler itself must come from the graph.
         */
        private Binding<CustomRetrofitErrorHandler> customRetrofitErrorHandler;

        public ProvideErrorHandlerProvidesAdapter(RetrofitModule module) {
            // Singleton under the retrofit.ErrorHandler key, so every ErrorHandler injection in
            // the graph receives the same instance.
            super("retrofit.ErrorHandler", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideErrorHandler");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            customRetrofitErrorHandler = (Binding<CustomRetrofitErrorHandler>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.CustomRetrofitErrorHandler", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(customRetrofitErrorHandler);
        }

        @Override
        public ErrorHandler get() {
            return module.provideErrorHandler(customRetrofitErrorHandler.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideClient(OkHttpClient)}.
     */
    public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client> implements Provider<Client> {
        private final RetrofitModule module;
        /**
         * Resolves to ProvideOkHttpClientProvidesAdapter, giving the chain Client, OkHttpClient,
         * ApiDownInterceptor, ApiStatusValidator, HealthCheckEndpoint.
         */
        private Binding<OkHttpClient> okHttpClient;

        public ProvideClientProvidesAdapter(RetrofitModule module) {
            super("retrofit.client.Client", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(okHttpClient);
        }

        /**
         * Wraps the singleton OkHttpClient, so every Retrofit Client in the graph shares its
         * connection pool and interceptor.
         */
        @Override
        public Client get() {
            return module.provideClient(okHttpClient.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideOkHttpClient(ApiDownInterceptor)}.
     */
    public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
        private final RetrofitModule module;
        private Binding<ApiDownInterceptor> apiDownInterceptor;

        public ProvideOkHttpClientProvidesAdapter(RetrofitModule module) {
            // Singleton, so its interceptor is requested once per graph and one ApiDownInterceptor
            // ends up inside the shared client.
            super("okhttp3.OkHttpClient", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideOkHttpClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            apiDownInterceptor = (Binding<ApiDownInterceptor>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiDownInterceptor);
        }

        /**
         * Reading apiDownInterceptor here runs provideApiDownInterceptor, and through it
         * provideApiStatusValidator, because neither of those is cached.
         */
        @Override
        public OkHttpClient get() {
            return module.provideOkHttpClient(apiDownInterceptor.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideApiDownInterceptor(ApiStatusValidator)}.
     */
    public static final class ProvideApiDownInterceptorProvidesAdapter extends ProvidesBinding<ApiDownInterceptor> implements Provider<ApiDownInterceptor> {
        private final RetrofitModule module;
        private Binding<ApiStatusValidator> apiStatusValidator;

        public ProvideApiDownInterceptorProvidesAdapter(RetrofitModule module) {
            // Singleton flag false: anything injecting ApiDownInterceptor directly gets a new
            // instance, separate from the one held by the singleton OkHttpClient.
            super("com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor", false, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideApiDownInterceptor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            apiStatusValidator = (Binding<ApiStatusValidator>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiStatusValidator);
        }

        /**
         * Each new interceptor gets its own ApiStatusValidator, since that binding is not cached
         * either.
         */
        @Override
        public ApiDownInterceptor get() {
            return module.provideApiDownInterceptor(apiStatusValidator.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideApiStatusValidator(HealthCheckEndpoint)}.
     */
    public static final class ProvideApiStatusValidatorProvidesAdapter extends ProvidesBinding<ApiStatusValidator> implements Provider<ApiStatusValidator> {
        private final RetrofitModule module;
        private Binding<HealthCheckEndpoint> healthCheckEndpoint;

        public ProvideApiStatusValidatorProvidesAdapter(RetrofitModule module) {
            // Not a singleton, so every validator is built anew, each with its own OkHttpClient.
            super("com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator", false, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideApiStatusValidator");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            healthCheckEndpoint = (Binding<HealthCheckEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(healthCheckEndpoint);
        }

        /**
         * The HealthCheckEndpoint passed in is the cached singleton, so all validators share one
         * health-check URL object.
         */
        @Override
        public ApiStatusValidator get() {
            return module.provideApiStatusValidator(healthCheckEndpoint.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideEndpointList(ApiEndpoint, WebEndpoint, UnregisterEndpoint)}.
     */
    public static final class ProvideEndpointListProvidesAdapter extends ProvidesBinding<ZaltafenEndpointList> implements Provider<ZaltafenEndpointList> {
        /**
         * Two of its three endpoints are derived from the selected country, so the list reflects
         * the country read when those singletons were first built.
         */
        private final RetrofitModule module;
        private Binding<ApiEndpoint> apiEndpoint;
        private Binding<WebEndpoint> webEndpoint;
        private Binding<UnregisterEndpoint> unregisterEndpoint;

        public ProvideEndpointListProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideEndpointList");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            apiEndpoint = (Binding<ApiEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", RetrofitModule.class, getClass().getClassLoader());
            webEndpoint = (Binding<WebEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint", RetrofitModule.class, getClass().getClassLoader());
            unregisterEndpoint = (Binding<UnregisterEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiEndpoint);
            getBindings.add(webEndpoint);
            getBindings.add(unregisterEndpoint);
        }

        /**
         * Singleton, so the list holds the endpoint instances fixed at first request for the life
         * of the graph.
         */
        @Override
        public ZaltafenEndpointList get() {
            return module.provideEndpointList(apiEndpoint.get(), webEndpoint.get(), unregisterEndpoint.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideApiUrl(CountryDataSource)}.
     */
    public static final class ProvideApiUrlProvidesAdapter extends ProvidesBinding<ApiEndpoint> implements Provider<ApiEndpoint> {
        private final RetrofitModule module;
        /**
         * CountryDataSource is not provided here; the four URL adapters that request it all need
         * it resolvable from the graph.
         */
        private Binding<CountryDataSource> countryDataSource;

        public ProvideApiUrlProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideApiUrl");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(countryDataSource);
        }

        /**
         * Singleton, so the country is read once; a later change of selected country does not
         * alter this ApiEndpoint within the same graph.
         */
        @Override
        public ApiEndpoint get() {
            return module.provideApiUrl(countryDataSource.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideHealthCheckUrl()}.
     */
    public static final class ProvideHealthCheckUrlProvidesAdapter extends ProvidesBinding<HealthCheckEndpoint> implements Provider<HealthCheckEndpoint> {
        /**
         * No dependencies, so attach and getDependencies keep the base-class behavior and only the
         * module reference is stored.
         */
        private final RetrofitModule module;

        public ProvideHealthCheckUrlProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideHealthCheckUrl");
            this.module = module;
            setLibrary(true);
        }

        /**
         * Returns the value of the no-argument provideHealthCheckUrl; the singleton flag makes it
         * one instance per graph.
         */
        @Override
        public HealthCheckEndpoint get() {
            return module.provideHealthCheckUrl();
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideWebEndpointUrl(CountryDataSource)}.
     */
    public static final class ProvideWebEndpointUrlProvidesAdapter extends ProvidesBinding<WebEndpoint> implements Provider<WebEndpoint> {
        private final RetrofitModule module;
        /**
         * Resolved the same way as ProvideApiUrlProvidesAdapter's field, so the web endpoint uses
         * the same country lookup.
         */
        private Binding<CountryDataSource> countryDataSource;

        public ProvideWebEndpointUrlProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideWebEndpointUrl");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(countryDataSource);
        }

        /**
         * Singleton, capturing the country selected when first requested.
         */
        @Override
        public WebEndpoint get() {
            return module.provideWebEndpointUrl(countryDataSource.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideUnregisterEndpointUrl(CountryDataSource)}.
     */
    public static final class ProvideUnregisterEndpointUrlProvidesAdapter extends ProvidesBinding<UnregisterEndpoint> implements Provider<UnregisterEndpoint> {
        private final RetrofitModule module;
        /**
         * Same CountryDataSource dependency as the API and web endpoints.
         */
        private Binding<CountryDataSource> countryDataSource;

        public ProvideUnregisterEndpointUrlProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideUnregisterEndpointUrl");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(countryDataSource);
        }

        /**
         * Singleton, with the country read once on first request.
         */
        @Override
        public UnregisterEndpoint get() {
            return module.provideUnregisterEndpointUrl(countryDataSource.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideAutocompleteMicroserviceApiUrl(CountryDataSource)}.
     */
    public static final class ProvideAutocompleteMicroserviceApiUrlProvidesAdapter extends ProvidesBinding<AutocompleteMicroserviceApiEndpoint> implements Provider<AutocompleteMicroserviceApiEndpoint> {
        private final RetrofitModule module;
        /**
         * The linker must still find a CountryDataSource for this binding to link, because
         * provideAutocompleteMicroserviceApiUrl declares it as a parameter.
         */
        private Binding<CountryDataSource> countryDataSource;

        public ProvideAutocompleteMicroserviceApiUrlProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideAutocompleteMicroserviceApiUrl");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", RetrofitModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(countryDataSource);
        }

        /**
         * Singleton; AutocompleteMicroserviceApi is built from this instance.
         */
        @Override
        public AutocompleteMicroserviceApiEndpoint get() {
            return module.provideAutocompleteMicroserviceApiUrl(countryDataSource.get());
        }
    }

    /**
     * A provides adapter for {@link RetrofitModule#provideUserConversationsCountApi()}.
     */
    public static final class ProvideUserConversationsCountApiProvidesAdapter extends ProvidesBinding<BaseAuthenticationApiEndpoint> implements Provider<BaseAuthenticationApiEndpoint> {
        /**
         * No dependencies, so like the health-check adapter it stores only the module.
         */
        private final RetrofitModule module;

        public ProvideUserConversationsCountApiProvidesAdapter(RetrofitModule module) {
            super("com.zaltafen.app.base.datasource.api.retrofit.endpoint.BaseAuthenticationApiEndpoint", true, "com.zaltafen.app.base.datasource.api.retrofit.RetrofitModule", "provideUserConversationsCountApi");
            this.module = module;
            setLibrary(true);
        }

        /**
         * Calls the package-private provideUserConversationsCountApi, reachable because this
         * adapter sits in the same package as RetrofitModule.
         */
        @Override
        public BaseAuthenticationApiEndpoint get() {
            return module.provideUserConversationsCountApi();
        }
    }
}
