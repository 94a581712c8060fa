package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.detail.api.retrofit.ApplicationDetailApi
import com.zaltafen.app.applications.datasource.detail.api.retrofit.HideApplicationApi
import com.zaltafen.app.applications.datasource.list.api.retrofit.ApplicationsListApi
import com.zaltafen.app.apply.datasource.api.CurriculumListApi
import com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi
import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApi
import com.zaltafen.app.apply.datasource.api.retrofit.CurriculumListApiRetrofit
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplicationDataApiRetrofit
import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApi
import com.zaltafen.app.avatar.datasource.api.AvatarApi
import com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit
import com.zaltafen.base.network.authorization.BasicCredentialProvider
import com.zaltafen.app.base.datasource.api.oauth.OAuthCredentialProvider
import com.zaltafen.aggregatoroffers.data.api.AggregatorApi
import com.zaltafen.base.network.interceptor.AnonymousIdInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator
import com.zaltafen.base.network.interceptor.AppVersionInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.AuthApi
import com.zaltafen.app.base.datasource.api.retrofit.AutocompleteMicroserviceApi
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi
import com.zaltafen.app.base.datasource.api.retrofit.CustomRetrofitErrorHandler
import com.zaltafen.app.base.datasource.api.retrofit.FotocasaApi
import com.zaltafen.app.base.datasource.api.retrofit.MediaApi
import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.app.base.datasource.api.retrofit.RefreshTokenApi
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.base.datasource.api.retrofit.UserAgentInterceptor
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AggregatorApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.CompanyLogosApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.EditCVSkillsEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.FotocasaApiEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.TakeoutEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.HttpErrorParser
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit1ErrorParser
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit2ErrorParser
import com.zaltafen.app.candidate.datasource.api.CandidateApi
import com.zaltafen.app.candidate.datasource.api.retrofit.CandidateApiRetrofit
import com.zaltafen.app.company.description.datasource.api.retrofit.SearchCompanyOfferApi
import com.zaltafen.app.cv.datasource.api.CVApi
import com.zaltafen.app.cv.datasource.api.retrofit.CVApiRetrofit
import com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi
import com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApiRetrofit
import com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi
import com.zaltafen.app.cvedit.education.datasource.api.retrofit.CvEducationApiRetrofit
import com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi
import com.zaltafen.app.cvedit.experience.datasource.api.retrofit.CvExperienceApiRetrofit
import com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi
import com.zaltafen.app.cvedit.futurejob.datasource.api.retrofit.CVFutureJobApiRetrofit
import com.zaltafen.app.cvedit.personaldata.datasource.api.CvPersonalDataApi
import com.zaltafen.app.cvedit.personaldata.datasource.api.FotocasaCitiesApi
import com.zaltafen.app.cvedit.personaldata.datasource.api.ProvincesApi
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.CVPersonalDataApiRetrofit
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.FotocasaCitiesApiRetrofit
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApiRetrofit
import com.zaltafen.app.deeplink.datasource.TracePushEmailImpressionsApi
import com.zaltafen.app.deeplink.datasource.retrofit.TraceEmailPushImpressionsApiRetrofit
import com.zaltafen.app.dictionary.datasource.api.DictionaryApi
import com.zaltafen.app.login.datasource.api.LoginApi
import com.zaltafen.app.login.datasource.api.mapper.OauthAuthorizeResultApiModelMapper
import com.zaltafen.app.offerdetail.datasource.api.OfferDetailsApi
import com.zaltafen.app.offerdetail.datasource.api.retrofit.OfferDetailsApiRetrofit
import com.zaltafen.app.offerreport.datasource.api.OfferReportApi
import com.zaltafen.app.offerreport.datasource.api.retrofit.OfferReportApiRetrofit
import com.zaltafen.app.personalcv.data.CandidatePersonalCvApi
import com.zaltafen.app.recommendations.datasource.api.RecommendationsApi
import com.zaltafen.app.recommendations.datasource.api.retrofit.RecommendationsApiRetrofit
import com.zaltafen.app.search.datasource.api.SearchOffersApi
import com.zaltafen.app.signup.datasource.api.SignupApi
import com.zaltafen.app.signup.datasource.api.retrofit.SignupApiRetrofit
import com.zaltafen.app.signupexperiences.datasource.api.SignupExperiencesApi
import com.zaltafen.app.signupexperiences.datasource.api.retrofit.SignupExperiencesApiRetrofit
import com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi
import com.zaltafen.app.signuppersonaldata.datasource.api.retrofit.SignupPersonalDataApiRetrofit
import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi
import com.zaltafen.app.signuppreferences.datasource.api.retrofit.SignupPreferencesApiRetrofit
import com.zaltafen.app.signupvalidation.datasource.api.SignupValidationApi
import com.zaltafen.app.signupvalidation.datasource.api.retrofit.SignupValidationApiRetrofit
import com.zaltafen.app.suggestions.data.SuggestionsRestApi
import com.zaltafen.app.trainingads.datasource.api.TrainingAdsApi
import com.zaltafen.app.trainingads.datasource.api.retrofit.LectivaApiRetrofit
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit
import com.zaltafen.app.validateemail.datasource.api.ValidateEmailApi
import com.zaltafen.app.validateemail.datasource.api.retrofit.ValidateEmailApiRetrofit
import com.zaltafen.base.koin.NetworkQualifier

import kotlin.reflect.KClass

import okhttp3.Authenticator
import okhttp3.OkHttpClient

import org.koin.core.definition.makeOptions
import org.koin.core.definition.rootScope
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.bind

import retrofit.ErrorHandler
import retrofit.RestAdapter

/**
 * Registers this file's network definitions in the given Koin module: endpoints, OkHttp clients,
 * Retrofit 1 adapters, error parsers, interceptors and API wrappers. Each block builds a
 * definition lambda, options and an empty secondary-type list, then saves it in the module's root
 * scope.
 */
internal object NetworkModuleInvoke : Function1<Module, Unit> {
    /**
     * Definitions are stored, not built. Each lambda runs on the first lookup (Single) or on every
     * lookup (Factory), so blocks may reference types saved later in this method or in other
     * modules. A missing type fails at lookup time, not here.
     */
    override operator fun invoke(module: Module): Unit {
        // Single with createdAtStart = false means one shared instance, built lazily on first
        // request. The three get() calls are resolved by the constructor's parameter types, so
        // those types must be registered without a qualifier somewhere.
        val healthCheckEndpointBody: Scope.(DefinitionParameters) -> HealthCheckEndpoint = { HealthCheckEndpoint() }
        val healthCheckEndpointScope = module.rootScope
        // With override = false, a second definition for the same type and qualifier makes Koin
        // reject the registration instead of silently replacing the first one.
        val healthCheckEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val healthCheckEndpointDependencies : List<KClass<*>> = emptyList()
        healthCheckEndpointScope.save(org.koin.core.definition.BeanDefinition(healthCheckEndpointScope, HealthCheckEndpoint::class, qualifier = null, definition = healthCheckEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = healthCheckEndpointDependencies, options = healthCheckEndpointOptions))

        // Factory builds a new CompanyLogosApiEndpoint on every lookup. Unlike most endpoints
        // here, it is not shared.
        val companyLogosApiEndpointBody: Scope.(DefinitionParameters) -> CompanyLogosApiEndpoint = { CompanyLogosApiEndpoint() }
        val companyLogosApiEndpointScope = module.rootScope
        val companyLogosApiEndpointOptions = module.makeOptions(override = false)
        val companyLogosApiEndpointDependencies : List<KClass<*>> = emptyList()
        companyLogosApiEndpointScope.save(org.koin.core.definition.BeanDefinition(companyLogosApiEndpointScope, CompanyLogosApiEndpoint::class, qualifier = null, definition = companyLogosApiEndpointBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = companyLogosApiEndpointDependencies, options = companyLogosApiEndpointOptions))

        val fotocasaApiEndpointBody: Scope.(DefinitionParameters) -> FotocasaApiEndpoint = { FotocasaApiEndpoint() }
        val fotocasaApiEndpointScope = module.rootScope
        val fotocasaApiEndpointOptions = module.makeOptions(override = false)
        val fotocasaApiEndpointDependencies : List<KClass<*>> = emptyList()
        fotocasaApiEndpointScope.save(org.koin.core.definition.BeanDefinition(fotocasaApiEndpointScope, FotocasaApiEndpoint::class, qualifier = null, definition = fotocasaApiEndpointBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = fotocasaApiEndpointDependencies, options = fotocasaApiEndpointOptions))

        val autocompleteMicroserviceApiEndpointBody: Scope.(DefinitionParameters) -> AutocompleteMicroserviceApiEndpoint = { AutocompleteMicroserviceApiEndpoint() }
        val autocompleteMicroserviceApiEndpointScope = module.rootScope
        val autocompleteMicroserviceApiEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val autocompleteMicroserviceApiEndpointDependencies : List<KClass<*>> = emptyList()
        autocompleteMicroserviceApiEndpointScope.save(org.koin.core.definition.BeanDefinition(autocompleteMicroserviceApiEndpointScope, AutocompleteMicroserviceApiEndpoint::class, qualifier = null, definition = autocompleteMicroserviceApiEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = autocompleteMicroserviceApiEndpointDependencies, options = autocompleteMicroserviceApiEndpointOptions))

        val aggregatorApiEndpointBody: Scope.(DefinitionParameters) -> AggregatorApiEndpoint = { AggregatorApiEndpoint() }
        val aggregatorApiEndpointScope = module.rootScope
        val aggregatorApiEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val aggregatorApiEndpointDependencies : List<KClass<*>> = emptyList()
        aggregatorApiEndpointScope.save(org.koin.core.definition.BeanDefinition(aggregatorApiEndpointScope, AggregatorApiEndpoint::class, qualifier = null, definition = aggregatorApiEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = aggregatorApiEndpointDependencies, options = aggregatorApiEndpointOptions))

        // ApiEndpoint is the single endpoint that all three RestAdapter definitions below read
        // through get<ApiEndpoint>(). Changing it moves every Retrofit 1 call.
        val apiEndpointBody: Scope.(DefinitionParameters) -> ApiEndpoint = { ApiEndpoint(get()) }
        val apiEndpointScope = module.rootScope
        val apiEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val apiEndpointDependencies : List<KClass<*>> = emptyList()
        apiEndpointScope.save(org.koin.core.definition.BeanDefinition(apiEndpointScope, ApiEndpoint::class, qualifier = null, definition = apiEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = apiEndpointDependencies, options = apiEndpointOptions))

        val webEndpointBody: Scope.(DefinitionParameters) -> WebEndpoint = { WebEndpoint(get()) }
        val webEndpointScope = module.rootScope
        val webEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val webEndpointDependencies : List<KClass<*>> = emptyList()
        webEndpointScope.save(org.koin.core.definition.BeanDefinition(webEndpointScope, WebEndpoint::class, qualifier = null, definition = webEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = webEndpointDependencies, options = webEndpointOptions))

        val unregisterEndpointBody: Scope.(DefinitionParameters) -> UnregisterEndpoint = { UnregisterEndpoint(get()) }
        val unregisterEndpointScope = module.rootScope
        val unregisterEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val unregisterEndpointDependencies : List<KClass<*>> = emptyList()
        unregisterEndpointScope.save(org.koin.core.definition.BeanDefinition(unregisterEndpointScope, UnregisterEndpoint::class, qualifier = null, definition = unregisterEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = unregisterEndpointDependencies, options = unregisterEndpointOptions))

        val takeoutEndpointBody: Scope.(DefinitionParameters) -> TakeoutEndpoint = { TakeoutEndpoint(get()) }
        val takeoutEndpointScope = module.rootScope
        val takeoutEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val takeoutEndpointDependencies : List<KClass<*>> = emptyList()
        takeoutEndpointScope.save(org.koin.core.definition.BeanDefinition(takeoutEndpointScope, TakeoutEndpoint::class, qualifier = null, definition = takeoutEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = takeoutEndpointDependencies, options = takeoutEndpointOptions))

        val editCVSkillsEndpointBody: Scope.(DefinitionParameters) -> EditCVSkillsEndpoint = { EditCVSkillsEndpoint(get()) }
        val editCVSkillsEndpointScope = module.rootScope
        val editCVSkillsEndpointOptions = module.makeOptions(override = false, createdAtStart = false)
        val editCVSkillsEndpointDependencies : List<KClass<*>> = emptyList()
        editCVSkillsEndpointScope.save(org.koin.core.definition.BeanDefinition(editCVSkillsEndpointScope, EditCVSkillsEndpoint::class, qualifier = null, definition = editCVSkillsEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = editCVSkillsEndpointDependencies, options = editCVSkillsEndpointOptions))

        // Both credential providers are factories, so every consumer gets its own instance built
        // from its one dependency.
        val basicCredentialProviderBody: Scope.(DefinitionParameters) -> BasicCredentialProvider = { BasicCredentialProvider() }
        val basicCredentialProviderScope = module.rootScope
        val basicCredentialProviderOptions = module.makeOptions(override = false)
        val basicCredentialProviderDependencies : List<KClass<*>> = emptyList()
        basicCredentialProviderScope.save(org.koin.core.definition.BeanDefinition(basicCredentialProviderScope, BasicCredentialProvider::class, qualifier = null, definition = basicCredentialProviderBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = basicCredentialProviderDependencies, options = basicCredentialProviderOptions))

        val oAuthCredentialProviderBody: Scope.(DefinitionParameters) -> OAuthCredentialProvider = { OAuthCredentialProvider(get(), get()) }
        val oAuthCredentialProviderScope = module.rootScope
        val oAuthCredentialProviderOptions = module.makeOptions(override = false)
        val oAuthCredentialProviderDependencies : List<KClass<*>> = emptyList()
        oAuthCredentialProviderScope.save(org.koin.core.definition.BeanDefinition(oAuthCredentialProviderScope, OAuthCredentialProvider::class, qualifier = null, definition = oAuthCredentialProviderBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = oAuthCredentialProviderDependencies, options = oAuthCredentialProviderOptions))

        // Authenticator.NONE is OkHttp's no-op authenticator: it returns no retried request, so a
        // 401 response goes straight back to the caller. This is the unqualified Authenticator
        // that the Authenticated client picks up through get().
        val authenticatorBody: Scope.(DefinitionParameters) -> Authenticator = { Authenticator.NONE }
        val authenticatorScope = module.rootScope
        val authenticatorOptions = module.makeOptions(override = false, createdAtStart = false)
        val authenticatorDependencies : List<KClass<*>> = emptyList()
        authenticatorScope.save(org.koin.core.definition.BeanDefinition(authenticatorScope, Authenticator::class, qualifier = null, definition = authenticatorBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = authenticatorDependencies, options = authenticatorOptions))

        // This is the base client and the only one with no qualifier. The user-agent interceptor
        // is resolved once, when this Single is first built. UserAgentInterceptor itself is a
        // Factory, but this client keeps the instance it was built with.
        val okHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { OkHttpClient.Builder().addInterceptor(get<UserAgentInterceptor>()).build() }
        val okHttpClientScope = module.rootScope
        val okHttpClientOptions = module.makeOptions(override = false, createdAtStart = false)
        val okHttpClientDependencies : List<KClass<*>> = emptyList()
        okHttpClientScope.save(org.koin.core.definition.BeanDefinition(okHttpClientScope, OkHttpClient::class, qualifier = null, definition = okHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = okHttpClientDependencies, options = okHttpClientOptions))

        // get<OkHttpClient>() with no qualifier resolves the base client above, not this one, so
        // there is no cycle. newBuilder() makes a new client that shares the base client's pools
        // and keeps its interceptors. This client adds the Authenticator registered above.
        val authenticatedOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().authenticator(get()).build() }
        val authenticatedOkHttpClientScope = module.rootScope
        val authenticatedOkHttpClientOptions = module.makeOptions(override = false, createdAtStart = false)
        val authenticatedOkHttpClientDependencies : List<KClass<*>> = emptyList()
        // It shares the OkHttpClient type with the base client, and the
        // NetworkQualifier.Authenticated qualifier keeps it a separate definition. Lookups must
        // pass the same qualifier to get this client.
        authenticatedOkHttpClientScope.save(org.koin.core.definition.BeanDefinition(authenticatedOkHttpClientScope, OkHttpClient::class, qualifier = NetworkQualifier.Authenticated, definition = authenticatedOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = authenticatedOkHttpClientDependencies, options = authenticatedOkHttpClientOptions))

        // Derived from the base client with nothing added, so it behaves like the base client
        // while remaining a separate Single under its own qualifier.
        val unAuthenticatedOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().build() }
        val unAuthenticatedOkHttpClientScope = module.rootScope
        val unAuthenticatedOkHttpClientOptions = module.makeOptions(override = false, createdAtStart = false)
        val unAuthenticatedOkHttpClientDependencies : List<KClass<*>> = emptyList()
        unAuthenticatedOkHttpClientScope.save(org.koin.core.definition.BeanDefinition(unAuthenticatedOkHttpClientScope, OkHttpClient::class, qualifier = NetworkQualifier.UnAuthenticated, definition = unAuthenticatedOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = unAuthenticatedOkHttpClientDependencies, options = unAuthenticatedOkHttpClientOptions))

        // This is also derived from the base client with no extra configuration. Only the
        // AuthenticatedNoScopes qualifier tells it apart.
        val authenticatedNoScopesOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().build() }
        val authenticatedNoScopesOkHttpClientScope = module.rootScope
        val authenticatedNoScopesOkHttpClientOptions = module.makeOptions(override = false, createdAtStart = false)
        val authenticatedNoScopesOkHttpClientDependencies : List<KClass<*>> = emptyList()
        authenticatedNoScopesOkHttpClientScope.save(org.koin.core.definition.BeanDefinition(authenticatedNoScopesOkHttpClientScope, OkHttpClient::class, qualifier = NetworkQualifier.AuthenticatedNoScopes, definition = authenticatedNoScopesOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = authenticatedNoScopesOkHttpClientDependencies, options = authenticatedNoScopesOkHttpClientOptions))

        // This is also derived from the base client with no extra configuration, under the
        // MicroserviceAuthenticated qualifier.
        val microserviceAuthenticatedOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().build() }
        val microserviceAuthenticatedOkHttpClientScope = module.rootScope
        val microserviceAuthenticatedOkHttpClientOptions = module.makeOptions(override = false, createdAtStart = false)
        val microserviceAuthenticatedOkHttpClientDependencies : List<KClass<*>> = emptyList()
        microserviceAuthenticatedOkHttpClientScope.save(org.koin.core.definition.BeanDefinition(microserviceAuthenticatedOkHttpClientScope, OkHttpClient::class, qualifier = NetworkQualifier.MicroserviceAuthenticated, definition = microserviceAuthenticatedOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = microserviceAuthenticatedOkHttpClientDependencies, options = microserviceAuthenticatedOkHttpClientOptions))

        // From here on, Single API wrappers are built by their definition objects. Each stays
        // alive for the life of the root scope once it is first requested.
        val restApiBody: Scope.(DefinitionParameters) -> RestApi = { RestApiDefinition(this, it) }
        val restApiScope = module.rootScope
        val restApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val restApiDependencies : List<KClass<*>> = emptyList()
        restApiScope.save(org.koin.core.definition.BeanDefinition(restApiScope, RestApi::class, qualifier = null, definition = restApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = restApiDependencies, options = restApiOptions))

        val microserviceAuthApiBody: Scope.(DefinitionParameters) -> MicroserviceAuthApi = { MicroserviceAuthApi(get()) }
        val microserviceAuthApiScope = module.rootScope
        val microserviceAuthApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val microserviceAuthApiDependencies : List<KClass<*>> = emptyList()
        microserviceAuthApiScope.save(org.koin.core.definition.BeanDefinition(microserviceAuthApiScope, MicroserviceAuthApi::class, qualifier = null, definition = microserviceAuthApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = microserviceAuthApiDependencies, options = microserviceAuthApiOptions))

        val mediaApiBody: Scope.(DefinitionParameters) -> MediaApi = { MediaApi(get()) }
        val mediaApiScope = module.rootScope
        val mediaApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val mediaApiDependencies : List<KClass<*>> = emptyList()
        mediaApiScope.save(org.koin.core.definition.BeanDefinition(mediaApiScope, MediaApi::class, qualifier = null, definition = mediaApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = mediaApiDependencies, options = mediaApiOptions))

        val authApiBody: Scope.(DefinitionParameters) -> AuthApi = { AuthApiDefinition(this, it) }
        val authApiScope = module.rootScope
        val authApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val authApiDependencies : List<KClass<*>> = emptyList()
        authApiScope.save(org.koin.core.definition.BeanDefinition(authApiScope, AuthApi::class, qualifier = null, definition = authApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = authApiDependencies, options = authApiOptions))

        val refreshTokenApiBody: Scope.(DefinitionParameters) -> RefreshTokenApi = { RefreshTokenApi(get()) }
        val refreshTokenApiScope = module.rootScope
        val refreshTokenApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val refreshTokenApiDependencies : List<KClass<*>> = emptyList()
        refreshTokenApiScope.save(org.koin.core.definition.BeanDefinition(refreshTokenApiScope, RefreshTokenApi::class, qualifier = null, definition = refreshTokenApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = refreshTokenApiDependencies, options = refreshTokenApiOptions))

        val companyLogosApiBody: Scope.(DefinitionParameters) -> CompanyLogosApi = { CompanyLogosApiDefinition(this, it) }
        val companyLogosApiScope = module.rootScope
        val companyLogosApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val companyLogosApiDependencies : List<KClass<*>> = emptyList()
        companyLogosApiScope.save(org.koin.core.definition.BeanDefinition(companyLogosApiScope, CompanyLogosApi::class, qualifier = null, definition = companyLogosApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = companyLogosApiDependencies, options = companyLogosApiOptions))

        val candidatePersonalCvApiBody: Scope.(DefinitionParameters) -> CandidatePersonalCvApi = { CandidatePersonalCvApiDefinition(this, it) }
        val candidatePersonalCvApiScope = module.rootScope
        val candidatePersonalCvApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val candidatePersonalCvApiDependencies : List<KClass<*>> = emptyList()
        candidatePersonalCvApiScope.save(org.koin.core.definition.BeanDefinition(candidatePersonalCvApiScope, CandidatePersonalCvApi::class, qualifier = null, definition = candidatePersonalCvApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = candidatePersonalCvApiDependencies, options = candidatePersonalCvApiOptions))

        val suggestionsRestApiBody: Scope.(DefinitionParameters) -> SuggestionsRestApi = { SuggestionsRestApiDefinition(this, it) }
        val suggestionsRestApiScope = module.rootScope
        val suggestionsRestApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val suggestionsRestApiDependencies : List<KClass<*>> = emptyList()
        suggestionsRestApiScope.save(org.koin.core.definition.BeanDefinition(suggestionsRestApiScope, SuggestionsRestApi::class, qualifier = null, definition = suggestionsRestApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = suggestionsRestApiDependencies, options = suggestionsRestApiOptions))

        val fotocasaApiBody: Scope.(DefinitionParameters) -> FotocasaApi = { FotocasaApi(get()) }
        val fotocasaApiScope = module.rootScope
        val fotocasaApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val fotocasaApiDependencies : List<KClass<*>> = emptyList()
        fotocasaApiScope.save(org.koin.core.definition.BeanDefinition(fotocasaApiScope, FotocasaApi::class, qualifier = null, definition = fotocasaApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = fotocasaApiDependencies, options = fotocasaApiOptions))

        val autocompleteMicroserviceApiBody: Scope.(DefinitionParameters) -> AutocompleteMicroserviceApi = { AutocompleteMicroserviceApiDefinition(this, it) }
        val autocompleteMicroserviceApiScope = module.rootScope
        val autocompleteMicroserviceApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val autocompleteMicroserviceApiDependencies : List<KClass<*>> = emptyList()
        autocompleteMicroserviceApiScope.save(org.koin.core.definition.BeanDefinition(autocompleteMicroserviceApiScope, AutocompleteMicroserviceApi::class, qualifier = null, definition = autocompleteMicroserviceApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = autocompleteMicroserviceApiDependencies, options = autocompleteMicroserviceApiOptions))

        val aggregatorApiBody: Scope.(DefinitionParameters) -> AggregatorApi = { AggregatorApiDefinition(this, it) }
        val aggregatorApiScope = module.rootScope
        val aggregatorApiOptions = module.makeOptions(override = false, createdAtStart = false)
        val aggregatorApiDependencies : List<KClass<*>> = emptyList()
        aggregatorApiScope.save(org.koin.core.definition.BeanDefinition(aggregatorApiScope, AggregatorApi::class, qualifier = null, definition = aggregatorApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = aggregatorApiDependencies, options = aggregatorApiOptions))

        // This adapter is a Factory, so every lookup builds a new Retrofit 1 RestAdapter.
        // setEndpoint needs the ApiEndpoint Single. setErrorHandler(get()) resolves ErrorHandler,
        // which exists only through the bind on CustomRetrofitErrorHandler further down. If that
        // bind is removed, building this adapter fails.
        val authenticatedRestAdapterBody: Scope.(DefinitionParameters) -> RestAdapter = { RestAdapter.Builder().setEndpoint(get<ApiEndpoint>()).setErrorHandler(get()).build() }
        val authenticatedRestAdapterScope = module.rootScope
        val authenticatedRestAdapterOptions = module.makeOptions(override = false)
        val authenticatedRestAdapterDependencies : List<KClass<*>> = emptyList()
        authenticatedRestAdapterScope.save(org.koin.core.definition.BeanDefinition(authenticatedRestAdapterScope, RestAdapter::class, qualifier = NetworkQualifier.Authenticated, definition = authenticatedRestAdapterBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = authenticatedRestAdapterDependencies, options = authenticatedRestAdapterOptions))

        // This one has the same construction as the Authenticated adapter. Only its qualifier
        // differs, so a caller picks it by asking for NetworkQualifier.AuthenticatedNoScopes.
        val authenticatedNoScopesRestAdapterBody: Scope.(DefinitionParameters) -> RestAdapter = { RestAdapter.Builder().setEndpoint(get<ApiEndpoint>()).setErrorHandler(get()).build() }
        val authenticatedNoScopesRestAdapterScope = module.rootScope
        val authenticatedNoScopesRestAdapterOptions = module.makeOptions(override = false)
        val authenticatedNoScopesRestAdapterDependencies : List<KClass<*>> = emptyList()
        authenticatedNoScopesRestAdapterScope.save(org.koin.core.definition.BeanDefinition(authenticatedNoScopesRestAdapterScope, RestAdapter::class, qualifier = NetworkQualifier.AuthenticatedNoScopes, definition = authenticatedNoScopesRestAdapterBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = authenticatedNoScopesRestAdapterDependencies, options = authenticatedNoScopesRestAdapterOptions))

        // This one has the same construction again, under the UnAuthenticated qualifier.
        val unAuthenticatedRestAdapterBody: Scope.(DefinitionParameters) -> RestAdapter = { RestAdapter.Builder().setEndpoint(get<ApiEndpoint>()).setErrorHandler(get()).build() }
        val unAuthenticatedRestAdapterScope = module.rootScope
        val unAuthenticatedRestAdapterOptions = module.makeOptions(override = false)
        val unAuthenticatedRestAdapterDependencies : List<KClass<*>> = emptyList()
        unAuthenticatedRestAdapterScope.save(org.koin.core.definition.BeanDefinition(unAuthenticatedRestAdapterScope, RestAdapter::class, qualifier = NetworkQualifier.UnAuthenticated, definition = unAuthenticatedRestAdapterBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = unAuthenticatedRestAdapterDependencies, options = unAuthenticatedRestAdapterOptions))

        // ZaltafenEndpointList takes twenty-two constructor arguments, each resolved by its
        // parameter type. Every one of those types needs an unqualified definition, or building
        // this Single fails on first lookup.
        val zaltafenEndpointListBody: Scope.(DefinitionParameters) -> ZaltafenEndpointList = { ZaltafenEndpointList(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        val zaltafenEndpointListScope = module.rootScope
        val zaltafenEndpointListOptions = module.makeOptions(override = false, createdAtStart = false)
        val zaltafenEndpointListDependencies : List<KClass<*>> = emptyList()
        zaltafenEndpointListScope.save(org.koin.core.definition.BeanDefinition(zaltafenEndpointListScope, ZaltafenEndpointList::class, qualifier = null, definition = zaltafenEndpointListBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = zaltafenEndpointListDependencies, options = zaltafenEndpointListOptions))

        // The error parsers and the status validator are cheap factories, so each consumer gets
        // its own instance.
        val retrofit1ErrorParserBody: Scope.(DefinitionParameters) -> Retrofit1ErrorParser = { Retrofit1ErrorParser(get(), get()) }
        val retrofit1ErrorParserScope = module.rootScope
        val retrofit1ErrorParserOptions = module.makeOptions(override = false)
        val retrofit1ErrorParserDependencies : List<KClass<*>> = emptyList()
        retrofit1ErrorParserScope.save(org.koin.core.definition.BeanDefinition(retrofit1ErrorParserScope, Retrofit1ErrorParser::class, qualifier = null, definition = retrofit1ErrorParserBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = retrofit1ErrorParserDependencies, options = retrofit1ErrorParserOptions))

        val retrofit2ErrorParserBody: Scope.(DefinitionParameters) -> Retrofit2ErrorParser = { Retrofit2ErrorParser(get(), gson = get()) }
        val retrofit2ErrorParserScope = module.rootScope
        val retrofit2ErrorParserOptions = module.makeOptions(override = false)
        val retrofit2ErrorParserDependencies : List<KClass<*>> = emptyList()
        retrofit2ErrorParserScope.save(org.koin.core.definition.BeanDefinition(retrofit2ErrorParserScope, Retrofit2ErrorParser::class, qualifier = null, definition = retrofit2ErrorParserBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = retrofit2ErrorParserDependencies, options = retrofit2ErrorParserOptions))

        val httpErrorParserBody: Scope.(DefinitionParameters) -> HttpErrorParser = { HttpErrorParser() }
        val httpErrorParserScope = module.rootScope
        val httpErrorParserOptions = module.makeOptions(override = false)
        val httpErrorParserDependencies : List<KClass<*>> = emptyList()
        httpErrorParserScope.save(org.koin.core.definition.BeanDefinition(httpErrorParserScope, HttpErrorParser::class, qualifier = null, definition = httpErrorParserBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = httpErrorParserDependencies, options = httpErrorParserOptions))

        val apiStatusValidatorBody: Scope.(DefinitionParameters) -> ApiStatusValidator = { ApiStatusValidator(get(), get()) }
        val apiStatusValidatorScope = module.rootScope
        val apiStatusValidatorOptions = module.makeOptions(override = false)
        val apiStatusValidatorDependencies : List<KClass<*>> = emptyList()
        apiStatusValidatorScope.save(org.koin.core.definition.BeanDefinition(apiStatusValidatorScope, ApiStatusValidator::class, qualifier = null, definition = apiStatusValidatorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = apiStatusValidatorDependencies, options = apiStatusValidatorOptions))

        // This is saved under its concrete class and then bound to SignupPreferencesApi, so either
        // type resolves to this factory. The bind adds a secondary type to a definition that is
        // already saved, so the same definition serves both lookups.
        val signupPreferencesApiRetrofitBody: Scope.(DefinitionParameters) -> SignupPreferencesApiRetrofit = { SignupPreferencesApiRetrofit(get()) }
        val signupPreferencesApiRetrofitScope = module.rootScope
        val signupPreferencesApiRetrofitOptions = module.makeOptions(override = false)
        val signupPreferencesApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val signupPreferencesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(signupPreferencesApiRetrofitScope, SignupPreferencesApiRetrofit::class, qualifier = null, definition = signupPreferencesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = signupPreferencesApiRetrofitDependencies, options = signupPreferencesApiRetrofitOptions)
        signupPreferencesApiRetrofitScope.save(signupPreferencesApiRetrofitDefinition)
        signupPreferencesApiRetrofitDefinition.bind(SignupPreferencesApi::class)

        // This is the same pattern: the concrete class is registered and the interface is bound as
        // a secondary type. Callers that depend on CvExperienceApi get a new
        // CvExperienceApiRetrofit each time.
        val cvExperienceApiRetrofitBody: Scope.(DefinitionParameters) -> CvExperienceApiRetrofit = { CvExperienceApiRetrofit(get()) }
        val cvExperienceApiRetrofitScope = module.rootScope
        val cvExperienceApiRetrofitOptions = module.makeOptions(override = false)
        val cvExperienceApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val cvExperienceApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(cvExperienceApiRetrofitScope, CvExperienceApiRetrofit::class, qualifier = null, definition = cvExperienceApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = cvExperienceApiRetrofitDependencies, options = cvExperienceApiRetrofitOptions)
        cvExperienceApiRetrofitScope.save(cvExperienceApiRetrofitDefinition)
        cvExperienceApiRetrofitDefinition.bind(CvExperienceApi::class)

        val cvFutureJobApiRetrofitBody: Scope.(DefinitionParameters) -> CVFutureJobApiRetrofit = { CVFutureJobApiRetrofit(get()) }
        val cvFutureJobApiRetrofitScope = module.rootScope
        val cvFutureJobApiRetrofitOptions = module.makeOptions(override = false)
        val cvFutureJobApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val cvFutureJobApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(cvFutureJobApiRetrofitScope, CVFutureJobApiRetrofit::class, qualifier = null, definition = cvFutureJobApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = cvFutureJobApiRetrofitDependencies, options = cvFutureJobApiRetrofitOptions)
        cvFutureJobApiRetrofitScope.save(cvFutureJobApiRetrofitDefinition)
        cvFutureJobApiRetrofitDefinition.bind(CVFutureJobApi::class)

        // CoverLetterApi has no bind, so it can only be looked up by its own class.
        val coverLetterApiBody: Scope.(DefinitionParameters) -> CoverLetterApi = { CoverLetterApi(get()) }
        val coverLetterApiScope = module.rootScope
        val coverLetterApiOptions = module.makeOptions(override = false)
        val coverLetterApiDependencies : List<KClass<*>> = emptyList()
        coverLetterApiScope.save(org.koin.core.definition.BeanDefinition(coverLetterApiScope, CoverLetterApi::class, qualifier = null, definition = coverLetterApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = coverLetterApiDependencies, options = coverLetterApiOptions))

        val trainingAdsApiRetrofitBody: Scope.(DefinitionParameters) -> TrainingAdsApiRetrofit = { TrainingAdsApiRetrofit(get()) }
        val trainingAdsApiRetrofitScope = module.rootScope
        val trainingAdsApiRetrofitOptions = module.makeOptions(override = false)
        val trainingAdsApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val trainingAdsApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(trainingAdsApiRetrofitScope, TrainingAdsApiRetrofit::class, qualifier = null, definition = trainingAdsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = trainingAdsApiRetrofitDependencies, options = trainingAdsApiRetrofitOptions)
        trainingAdsApiRetrofitScope.save(trainingAdsApiRetrofitDefinition)
        trainingAdsApiRetrofitDefinition.bind(TrainingAdsApi::class)

        val avatarApiRetrofitBody: Scope.(DefinitionParameters) -> AvatarApiRetrofit = { AvatarApiRetrofit(get()) }
        val avatarApiRetrofitScope = module.rootScope
        val avatarApiRetrofitOptions = module.makeOptions(override = false)
        val avatarApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val avatarApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(avatarApiRetrofitScope, AvatarApiRetrofit::class, qualifier = null, definition = avatarApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = avatarApiRetrofitDependencies, options = avatarApiRetrofitOptions)
        avatarApiRetrofitScope.save(avatarApiRetrofitDefinition)
        avatarApiRetrofitDefinition.bind(AvatarApi::class)

        val cvUpdateCvDateApiRetrofitBody: Scope.(DefinitionParameters) -> CvUpdateCvDateApiRetrofit = { CvUpdateCvDateApiRetrofit(get()) }
        val cvUpdateCvDateApiRetrofitScope = module.rootScope
        val cvUpdateCvDateApiRetrofitOptions = module.makeOptions(override = false)
        val cvUpdateCvDateApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val cvUpdateCvDateApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(cvUpdateCvDateApiRetrofitScope, CvUpdateCvDateApiRetrofit::class, qualifier = null, definition = cvUpdateCvDateApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = cvUpdateCvDateApiRetrofitDependencies, options = cvUpdateCvDateApiRetrofitOptions)
        cvUpdateCvDateApiRetrofitScope.save(cvUpdateCvDateApiRetrofitDefinition)
        cvUpdateCvDateApiRetrofitDefinition.bind(CvUpdateCvDateApi::class)

        val fotocasaCitiesApiRetrofitBody: Scope.(DefinitionParameters) -> FotocasaCitiesApiRetrofit = { FotocasaCitiesApiRetrofit(get(), get()) }
        val fotocasaCitiesApiRetrofitScope = module.rootScope
        val fotocasaCitiesApiRetrofitOptions = module.makeOptions(override = false)
        val fotocasaCitiesApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val fotocasaCitiesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(fotocasaCitiesApiRetrofitScope, FotocasaCitiesApiRetrofit::class, qualifier = null, definition = fotocasaCitiesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = fotocasaCitiesApiRetrofitDependencies, options = fotocasaCitiesApiRetrofitOptions)
        fotocasaCitiesApiRetrofitScope.save(fotocasaCitiesApiRetrofitDefinition)
        fotocasaCitiesApiRetrofitDefinition.bind(FotocasaCitiesApi::class)

        // SearchCompanyOfferApi and ApplicationDetailApi are registered only under their concrete
        // classes.
        val searchCompanyOfferApiBody: Scope.(DefinitionParameters) -> SearchCompanyOfferApi = { SearchCompanyOfferApi(get(), get()) }
        val searchCompanyOfferApiScope = module.rootScope
        val searchCompanyOfferApiOptions = module.makeOptions(override = false)
        val searchCompanyOfferApiDependencies : List<KClass<*>> = emptyList()
        searchCompanyOfferApiScope.save(org.koin.core.definition.BeanDefinition(searchCompanyOfferApiScope, SearchCompanyOfferApi::class, qualifier = null, definition = searchCompanyOfferApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = searchCompanyOfferApiDependencies, options = searchCompanyOfferApiOptions))

        val applicationDetailApiBody: Scope.(DefinitionParameters) -> ApplicationDetailApi = { ApplicationDetailApi(get()) }
        val applicationDetailApiScope = module.rootScope
        val applicationDetailApiOptions = module.makeOptions(override = false)
        val applicationDetailApiDependencies : List<KClass<*>> = emptyList()
        applicationDetailApiScope.save(org.koin.core.definition.BeanDefinition(applicationDetailApiScope, ApplicationDetailApi::class, qualifier = null, definition = applicationDetailApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = applicationDetailApiDependencies, options = applicationDetailApiOptions))

        val cvEducationApiRetrofitBody: Scope.(DefinitionParameters) -> CvEducationApiRetrofit = { CvEducationApiRetrofit(get()) }
        val cvEducationApiRetrofitScope = module.rootScope
        val cvEducationApiRetrofitOptions = module.makeOptions(override = false)
        val cvEducationApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val cvEducationApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(cvEducationApiRetrofitScope, CvEducationApiRetrofit::class, qualifier = null, definition = cvEducationApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = cvEducationApiRetrofitDependencies, options = cvEducationApiRetrofitOptions)
        cvEducationApiRetrofitScope.save(cvEducationApiRetrofitDefinition)
        cvEducationApiRetrofitDefinition.bind(CvEducationApi::class)

        val signupPersonalDataApiRetrofitBody: Scope.(DefinitionParameters) -> SignupPersonalDataApiRetrofit = { SignupPersonalDataApiRetrofit(get()) }
        val signupPersonalDataApiRetrofitScope = module.rootScope
        val signupPersonalDataApiRetrofitOptions = module.makeOptions(override = false)
        val signupPersonalDataApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val signupPersonalDataApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(signupPersonalDataApiRetrofitScope, SignupPersonalDataApiRetrofit::class, qualifier = null, definition = signupPersonalDataApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = signupPersonalDataApiRetrofitDependencies, options = signupPersonalDataApiRetrofitOptions)
        signupPersonalDataApiRetrofitScope.save(signupPersonalDataApiRetrofitDefinition)
        signupPersonalDataApiRetrofitDefinition.bind(SignupPersonalDataApi::class)

        val offerDetailsApiRetrofitBody: Scope.(DefinitionParameters) -> OfferDetailsApiRetrofit = { OfferDetailsApiRetrofit(get(), get(), fullCvMemoryCache = get(), offerDetailMapper = get()) }
        val offerDetailsApiRetrofitScope = module.rootScope
        val offerDetailsApiRetrofitOptions = module.makeOptions(override = false)
        val offerDetailsApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val offerDetailsApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(offerDetailsApiRetrofitScope, OfferDetailsApiRetrofit::class, qualifier = null, definition = offerDetailsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = offerDetailsApiRetrofitDependencies, options = offerDetailsApiRetrofitOptions)
        offerDetailsApiRetrofitScope.save(offerDetailsApiRetrofitDefinition)
        offerDetailsApiRetrofitDefinition.bind(OfferDetailsApi::class)

        val curriculumListApiRetrofitBody: Scope.(DefinitionParameters) -> CurriculumListApiRetrofit = { CurriculumListApiRetrofit(get()) }
        val curriculumListApiRetrofitScope = module.rootScope
        val curriculumListApiRetrofitOptions = module.makeOptions(override = false)
        val curriculumListApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val curriculumListApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(curriculumListApiRetrofitScope, CurriculumListApiRetrofit::class, qualifier = null, definition = curriculumListApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = curriculumListApiRetrofitDependencies, options = curriculumListApiRetrofitOptions)
        curriculumListApiRetrofitScope.save(curriculumListApiRetrofitDefinition)
        curriculumListApiRetrofitDefinition.bind(CurriculumListApi::class)

        val provincesApiRetrofitBody: Scope.(DefinitionParameters) -> ProvincesApiRetrofit = { ProvincesApiRetrofit(get(), get()) }
        val provincesApiRetrofitScope = module.rootScope
        val provincesApiRetrofitOptions = module.makeOptions(override = false)
        val provincesApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val provincesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(provincesApiRetrofitScope, ProvincesApiRetrofit::class, qualifier = null, definition = provincesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = provincesApiRetrofitDependencies, options = provincesApiRetrofitOptions)
        provincesApiRetrofitScope.save(provincesApiRetrofitDefinition)
        provincesApiRetrofitDefinition.bind(ProvincesApi::class)

        // Interceptors are factories. A client that captures one at build time, such as the base
        // OkHttpClient, keeps that single instance.
        val apiDownInterceptorBody: Scope.(DefinitionParameters) -> ApiDownInterceptor = { ApiDownInterceptor(get()) }
        val apiDownInterceptorScope = module.rootScope
        val apiDownInterceptorOptions = module.makeOptions(override = false)
        val apiDownInterceptorDependencies : List<KClass<*>> = emptyList()
        apiDownInterceptorScope.save(org.koin.core.definition.BeanDefinition(apiDownInterceptorScope, ApiDownInterceptor::class, qualifier = null, definition = apiDownInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = apiDownInterceptorDependencies, options = apiDownInterceptorOptions))

        val userAgentInterceptorBody: Scope.(DefinitionParameters) -> UserAgentInterceptor = { UserAgentInterceptor(get()) }
        val userAgentInterceptorScope = module.rootScope
        val userAgentInterceptorOptions = module.makeOptions(override = false)
        val userAgentInterceptorDependencies : List<KClass<*>> = emptyList()
        userAgentInterceptorScope.save(org.koin.core.definition.BeanDefinition(userAgentInterceptorScope, UserAgentInterceptor::class, qualifier = null, definition = userAgentInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = userAgentInterceptorDependencies, options = userAgentInterceptorOptions))

        val appVersionInterceptorBody: Scope.(DefinitionParameters) -> AppVersionInterceptor = { AppVersionInterceptor(get()) }
        val appVersionInterceptorScope = module.rootScope
        val appVersionInterceptorOptions = module.makeOptions(override = false)
        val appVersionInterceptorDependencies : List<KClass<*>> = emptyList()
        appVersionInterceptorScope.save(org.koin.core.definition.BeanDefinition(appVersionInterceptorScope, AppVersionInterceptor::class, qualifier = null, definition = appVersionInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = appVersionInterceptorDependencies, options = appVersionInterceptorOptions))

        val anonymousIdInterceptorBody: Scope.(DefinitionParameters) -> AnonymousIdInterceptor = { AnonymousIdInterceptor(get()) }
        val anonymousIdInterceptorScope = module.rootScope
        val anonymousIdInterceptorOptions = module.makeOptions(override = false)
        val anonymousIdInterceptorDependencies : List<KClass<*>> = emptyList()
        anonymousIdInterceptorScope.save(org.koin.core.definition.BeanDefinition(anonymousIdInterceptorScope, AnonymousIdInterceptor::class, qualifier = null, definition = anonymousIdInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = anonymousIdInterceptorDependencies, options = anonymousIdInterceptorOptions))

        val offerReportApiRetrofitBody: Scope.(DefinitionParameters) -> OfferReportApiRetrofit = { OfferReportApiRetrofit(get()) }
        val offerReportApiRetrofitScope = module.rootScope
        val offerReportApiRetrofitOptions = module.makeOptions(override = false)
        val offerReportApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val offerReportApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(offerReportApiRetrofitScope, OfferReportApiRetrofit::class, qualifier = null, definition = offerReportApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = offerReportApiRetrofitDependencies, options = offerReportApiRetrofitOptions)
        offerReportApiRetrofitScope.save(offerReportApiRetrofitDefinition)
        offerReportApiRetrofitDefinition.bind(OfferReportApi::class)

        val candidateApiRetrofitBody: Scope.(DefinitionParameters) -> CandidateApiRetrofit = { CandidateApiRetrofit(get()) }
        val candidateApiRetrofitScope = module.rootScope
        val candidateApiRetrofitOptions = module.makeOptions(override = false)
        val candidateApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val candidateApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(candidateApiRetrofitScope, CandidateApiRetrofit::class, qualifier = null, definition = candidateApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = candidateApiRetrofitDependencies, options = candidateApiRetrofitOptions)
        candidateApiRetrofitScope.save(candidateApiRetrofitDefinition)
        candidateApiRetrofitDefinition.bind(CandidateApi::class)

        val cvPersonalDataApiRetrofitBody: Scope.(DefinitionParameters) -> CVPersonalDataApiRetrofit = { CVPersonalDataApiRetrofit(get(), get()) }
        val cvPersonalDataApiRetrofitScope = module.rootScope
        val cvPersonalDataApiRetrofitOptions = module.makeOptions(override = false)
        val cvPersonalDataApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val cvPersonalDataApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(cvPersonalDataApiRetrofitScope, CVPersonalDataApiRetrofit::class, qualifier = null, definition = cvPersonalDataApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = cvPersonalDataApiRetrofitDependencies, options = cvPersonalDataApiRetrofitOptions)
        cvPersonalDataApiRetrofitScope.save(cvPersonalDataApiRetrofitDefinition)
        cvPersonalDataApiRetrofitDefinition.bind(CvPersonalDataApi::class)

        val offerApplicationDataApiRetrofitBody: Scope.(DefinitionParameters) -> OfferApplicationDataApiRetrofit = { OfferApplicationDataApiRetrofit(get()) }
        val offerApplicationDataApiRetrofitScope = module.rootScope
        val offerApplicationDataApiRetrofitOptions = module.makeOptions(override = false)
        val offerApplicationDataApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val offerApplicationDataApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(offerApplicationDataApiRetrofitScope, OfferApplicationDataApiRetrofit::class, qualifier = null, definition = offerApplicationDataApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = offerApplicationDataApiRetrofitDependencies, options = offerApplicationDataApiRetrofitOptions)
        offerApplicationDataApiRetrofitScope.save(offerApplicationDataApiRetrofitDefinition)
        offerApplicationDataApiRetrofitDefinition.bind(OfferApplicationDataApi::class)

        val offerApplyApiBody: Scope.(DefinitionParameters) -> OfferApplyApi = { OfferApplyApi(get()) }
        val offerApplyApiScope = module.rootScope
        val offerApplyApiOptions = module.makeOptions(override = false)
        val offerApplyApiDependencies : List<KClass<*>> = emptyList()
        offerApplyApiScope.save(org.koin.core.definition.BeanDefinition(offerApplyApiScope, OfferApplyApi::class, qualifier = null, definition = offerApplyApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = offerApplyApiDependencies, options = offerApplyApiOptions))

        val traceEmailPushImpressionsApiRetrofitBody: Scope.(DefinitionParameters) -> TraceEmailPushImpressionsApiRetrofit = { TraceEmailPushImpressionsApiRetrofit(get()) }
        val traceEmailPushImpressionsApiRetrofitScope = module.rootScope
        val traceEmailPushImpressionsApiRetrofitOptions = module.makeOptions(override = false)
        val traceEmailPushImpressionsApiRetrofitDependencies : List<KClass<*>> = emptyList()
        // The definition variable is named after the interface, but the saved class is
        // TraceEmailPushImpressionsApiRetrofit. The bind makes it resolvable as
        // TracePushEmailImpressionsApi too.
        val tracePushEmailImpressionsApiDefinition = org.koin.core.definition.BeanDefinition(traceEmailPushImpressionsApiRetrofitScope, TraceEmailPushImpressionsApiRetrofit::class, qualifier = null, definition = traceEmailPushImpressionsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = traceEmailPushImpressionsApiRetrofitDependencies, options = traceEmailPushImpressionsApiRetrofitOptions)
        traceEmailPushImpressionsApiRetrofitScope.save(tracePushEmailImpressionsApiDefinition)
        tracePushEmailImpressionsApiDefinition.bind(TracePushEmailImpressionsApi::class)

        val signupExperiencesApiRetrofitBody: Scope.(DefinitionParameters) -> SignupExperiencesApiRetrofit = { SignupExperiencesApiRetrofit(get()) }
        val signupExperiencesApiRetrofitScope = module.rootScope
        val signupExperiencesApiRetrofitOptions = module.makeOptions(override = false)
        val signupExperiencesApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val signupExperiencesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(signupExperiencesApiRetrofitScope, SignupExperiencesApiRetrofit::class, qualifier = null, definition = signupExperiencesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = signupExperiencesApiRetrofitDependencies, options = signupExperiencesApiRetrofitOptions)
        signupExperiencesApiRetrofitScope.save(signupExperiencesApiRetrofitDefinition)
        signupExperiencesApiRetrofitDefinition.bind(SignupExperiencesApi::class)

        val cvApiRetrofitBody: Scope.(DefinitionParameters) -> CVApiRetrofit = { CVApiRetrofit(get()) }
        val cvApiRetrofitScope = module.rootScope
        val cvApiRetrofitOptions = module.makeOptions(override = false)
        val cvApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val cvApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(cvApiRetrofitScope, CVApiRetrofit::class, qualifier = null, definition = cvApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = cvApiRetrofitDependencies, options = cvApiRetrofitOptions)
        cvApiRetrofitScope.save(cvApiRetrofitDefinition)
        cvApiRetrofitDefinition.bind(CVApi::class)

        val signupValidationApiRetrofitBody: Scope.(DefinitionParameters) -> SignupValidationApiRetrofit = { SignupValidationApiRetrofit(get()) }
        val signupValidationApiRetrofitScope = module.rootScope
        val signupValidationApiRetrofitOptions = module.makeOptions(override = false)
        val signupValidationApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val signupValidationApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(signupValidationApiRetrofitScope, SignupValidationApiRetrofit::class, qualifier = null, definition = signupValidationApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = signupValidationApiRetrofitDependencies, options = signupValidationApiRetrofitOptions)
        signupValidationApiRetrofitScope.save(signupValidationApiRetrofitDefinition)
        signupValidationApiRetrofitDefinition.bind(SignupValidationApi::class)

        val oauthAuthorizeResultApiModelMapperBody: Scope.(DefinitionParameters) -> OauthAuthorizeResultApiModelMapper = { OauthAuthorizeResultApiModelMapper() }
        val oauthAuthorizeResultApiModelMapperScope = module.rootScope
        val oauthAuthorizeResultApiModelMapperOptions = module.makeOptions(override = false)
        val oauthAuthorizeResultApiModelMapperDependencies : List<KClass<*>> = emptyList()
        oauthAuthorizeResultApiModelMapperScope.save(org.koin.core.definition.BeanDefinition(oauthAuthorizeResultApiModelMapperScope, OauthAuthorizeResultApiModelMapper::class, qualifier = null, definition = oauthAuthorizeResultApiModelMapperBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = oauthAuthorizeResultApiModelMapperDependencies, options = oauthAuthorizeResultApiModelMapperOptions))

        val recommendationsApiRetrofitBody: Scope.(DefinitionParameters) -> RecommendationsApiRetrofit = { RecommendationsApiRetrofit(get()) }
        val recommendationsApiRetrofitScope = module.rootScope
        val recommendationsApiRetrofitOptions = module.makeOptions(override = false)
        val recommendationsApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val recommendationsApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(recommendationsApiRetrofitScope, RecommendationsApiRetrofit::class, qualifier = null, definition = recommendationsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = recommendationsApiRetrofitDependencies, options = recommendationsApiRetrofitOptions)
        recommendationsApiRetrofitScope.save(recommendationsApiRetrofitDefinition)
        recommendationsApiRetrofitDefinition.bind(RecommendationsApi::class)

        val hideApplicationApiBody: Scope.(DefinitionParameters) -> HideApplicationApi = { HideApplicationApi(get()) }
        val hideApplicationApiScope = module.rootScope
        val hideApplicationApiOptions = module.makeOptions(override = false)
        val hideApplicationApiDependencies : List<KClass<*>> = emptyList()
        hideApplicationApiScope.save(org.koin.core.definition.BeanDefinition(hideApplicationApiScope, HideApplicationApi::class, qualifier = null, definition = hideApplicationApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = hideApplicationApiDependencies, options = hideApplicationApiOptions))

        // LectivaApiRetrofit has no bind, so it resolves only by its own class.
        val lectivaApiRetrofitBody: Scope.(DefinitionParameters) -> LectivaApiRetrofit = { LectivaApiRetrofit(get(), get()) }
        val lectivaApiRetrofitScope = module.rootScope
        val lectivaApiRetrofitOptions = module.makeOptions(override = false)
        val lectivaApiRetrofitDependencies : List<KClass<*>> = emptyList()
        lectivaApiRetrofitScope.save(org.koin.core.definition.BeanDefinition(lectivaApiRetrofitScope, LectivaApiRetrofit::class, qualifier = null, definition = lectivaApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = lectivaApiRetrofitDependencies, options = lectivaApiRetrofitOptions))

        val applicationsListApiBody: Scope.(DefinitionParameters) -> ApplicationsListApi = { ApplicationsListApi(get()) }
        val applicationsListApiScope = module.rootScope
        val applicationsListApiOptions = module.makeOptions(override = false)
        val applicationsListApiDependencies : List<KClass<*>> = emptyList()
        applicationsListApiScope.save(org.koin.core.definition.BeanDefinition(applicationsListApiScope, ApplicationsListApi::class, qualifier = null, definition = applicationsListApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = applicationsListApiDependencies, options = applicationsListApiOptions))

        // This is the only source of an ErrorHandler in this file. The three RestAdapter
        // definitions above resolve it through this bind.
        val customRetrofitErrorHandlerBody: Scope.(DefinitionParameters) -> CustomRetrofitErrorHandler = { CustomRetrofitErrorHandler(get()) }
        val customRetrofitErrorHandlerScope = module.rootScope
        val customRetrofitErrorHandlerOptions = module.makeOptions(override = false)
        val customRetrofitErrorHandlerDependencies : List<KClass<*>> = emptyList()
        val errorHandlerDefinition = org.koin.core.definition.BeanDefinition(customRetrofitErrorHandlerScope, CustomRetrofitErrorHandler::class, qualifier = null, definition = customRetrofitErrorHandlerBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = customRetrofitErrorHandlerDependencies, options = customRetrofitErrorHandlerOptions)
        customRetrofitErrorHandlerScope.save(errorHandlerDefinition)
        // After this bind, a lookup of retrofit.ErrorHandler returns a new
        // CustomRetrofitErrorHandler on every call.
        errorHandlerDefinition.bind(ErrorHandler::class)

        val validateEmailApiRetrofitBody: Scope.(DefinitionParameters) -> ValidateEmailApiRetrofit = { ValidateEmailApiRetrofit(get()) }
        val validateEmailApiRetrofitScope = module.rootScope
        val validateEmailApiRetrofitOptions = module.makeOptions(override = false)
        val validateEmailApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val validateEmailApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(validateEmailApiRetrofitScope, ValidateEmailApiRetrofit::class, qualifier = null, definition = validateEmailApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = validateEmailApiRetrofitDependencies, options = validateEmailApiRetrofitOptions)
        validateEmailApiRetrofitScope.save(validateEmailApiRetrofitDefinition)
        validateEmailApiRetrofitDefinition.bind(ValidateEmailApi::class)

        val searchOffersApiBody: Scope.(DefinitionParameters) -> SearchOffersApi = { SearchOffersApi(get(), get(), session = get()) }
        val searchOffersApiScope = module.rootScope
        val searchOffersApiOptions = module.makeOptions(override = false)
        val searchOffersApiDependencies : List<KClass<*>> = emptyList()
        searchOffersApiScope.save(org.koin.core.definition.BeanDefinition(searchOffersApiScope, SearchOffersApi::class, qualifier = null, definition = searchOffersApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = searchOffersApiDependencies, options = searchOffersApiOptions))

        val loginApiBody: Scope.(DefinitionParameters) -> LoginApi = { LoginApi(get()) }
        val loginApiScope = module.rootScope
        val loginApiOptions = module.makeOptions(override = false)
        val loginApiDependencies : List<KClass<*>> = emptyList()
        loginApiScope.save(org.koin.core.definition.BeanDefinition(loginApiScope, LoginApi::class, qualifier = null, definition = loginApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = loginApiDependencies, options = loginApiOptions))

        // SignupApiRetrofit takes a single dependency, unlike the two-argument Retrofit wrappers
        // around it.
        val signupApiRetrofitBody: Scope.(DefinitionParameters) -> SignupApiRetrofit = { SignupApiRetrofit(get()) }
        val signupApiRetrofitScope = module.rootScope
        val signupApiRetrofitOptions = module.makeOptions(override = false)
        val signupApiRetrofitDependencies : List<KClass<*>> = emptyList()
        val signupApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(signupApiRetrofitScope, SignupApiRetrofit::class, qualifier = null, definition = signupApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = signupApiRetrofitDependencies, options = signupApiRetrofitOptions)
        signupApiRetrofitScope.save(signupApiRetrofitDefinition)
        signupApiRetrofitDefinition.bind(SignupApi::class)

        // DictionaryApi takes three dependencies, resolved by constructor type. It is registered
        // only under its own class.
        val dictionaryApiBody: Scope.(DefinitionParameters) -> DictionaryApi = { DictionaryApi(get()) }
        val dictionaryApiScope = module.rootScope
        val dictionaryApiOptions = module.makeOptions(override = false)
        val dictionaryApiDependencies : List<KClass<*>> = emptyList()
        dictionaryApiScope.save(org.koin.core.definition.BeanDefinition(dictionaryApiScope, DictionaryApi::class, qualifier = null, definition = dictionaryApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = dictionaryApiDependencies, options = dictionaryApiOptions))

    }
}
