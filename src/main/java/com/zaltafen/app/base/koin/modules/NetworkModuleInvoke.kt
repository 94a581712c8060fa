/*
 * Registers the app's networking dependencies into a Koin module: endpoint objects, OkHttp
 * clients, Retrofit 1 adapters, error parsers, interceptors and the per-feature API wrappers.
 * Every entry is a BeanDefinition saved directly into the module's root scope with override =
 * false, so each pair of type and qualifier may appear only once, and a repeat is rejected by
 * Koin. A definition body runs only when something resolves that type, so a body may get() a type
 * registered further down the list. Singleton entries are built on first lookup and then reused,
 * while Factory entries build a new object on every lookup. Feature interfaces and Retrofit 1's
 * ErrorHandler are reached through bind, which attaches them to the definition of the class that
 * implements them.
 */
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
 * Implements Function1<Module, Unit>, so a caller applies it to a Module and every definition is
 * added in one pass. It keeps no state of its own. Applying it twice to the same module repeats
 * every save, and with override = false Koin stops at the first duplicate pair of type and
 * qualifier.
 */
internal object NetworkModuleInvoke : Function1<Module, Unit> {
    /**
     * Each body below is a Scope.(DefinitionParameters) lambda, so the resolving Scope is its
     * receiver, and that is why a bare get() inside it looks up a dependency. The
     * DefinitionParameters argument, seen as "it", carries whatever parameters the caller passed
     * with its lookup. Only the bodies that hand "it" to a helper use it at all.
     */
    override operator fun invoke(module: Module): Unit {
        val healthCheckEndpointBody: Scope.(DefinitionParameters) -> HealthCheckEndpoint = { HealthCheckEndpoint() }
        // HealthCheckEndpoint needs no dependencies. As a Singleton with createdAtStart = false,
        // it is not built when the module loads. The first get<HealthCheckEndpoint>() creates it,
        // and every later lookup returns that same object.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, HealthCheckEndpoint::class, qualifier = null, definition = healthCheckEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val companyLogosApiEndpointBody: Scope.(DefinitionParameters) -> CompanyLogosApiEndpoint = { CompanyLogosApiEndpoint() }
        // Unlike the endpoint Singletons around it, CompanyLogosApiEndpoint is a Factory. Two
        // calls to get<CompanyLogosApiEndpoint>() therefore return two distinct objects, each
        // built with its no-argument constructor.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, CompanyLogosApiEndpoint::class, qualifier = null, definition = companyLogosApiEndpointBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val fotocasaApiEndpointBody: Scope.(DefinitionParameters) -> FotocasaApiEndpoint = { FotocasaApiEndpoint() }
        // FotocasaApiEndpoint is also a Factory with no dependencies. Each consumer that resolves
        // it, such as FotocasaApi or FotocasaCitiesApiRetrofit, receives its own instance at the
        // moment that consumer is built.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, FotocasaApiEndpoint::class, qualifier = null, definition = fotocasaApiEndpointBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val autocompleteMicroserviceApiEndpointBody: Scope.(DefinitionParameters) -> AutocompleteMicroserviceApiEndpoint = { AutocompleteMicroserviceApiEndpoint() }
        // AutocompleteMicroserviceApiEndpoint and AggregatorApiEndpoint, the entry after it, are
        // no-argument Singletons. Every consumer resolving either type shares one instance,
        // created lazily on the first request.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AutocompleteMicroserviceApiEndpoint::class, qualifier = null, definition = autocompleteMicroserviceApiEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val aggregatorApiEndpointBody: Scope.(DefinitionParameters) -> AggregatorApiEndpoint = { AggregatorApiEndpoint() }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AggregatorApiEndpoint::class, qualifier = null, definition = aggregatorApiEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val apiEndpointBody: Scope.(DefinitionParameters) -> ApiEndpoint = { ApiEndpoint(get()) }
        // ApiEndpoint takes one constructor argument, resolved by its parameter type. The three
        // qualified RestAdapter factories further down all pass this one cached instance to
        // setEndpoint, so every adapter they build shares a single endpoint object.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, ApiEndpoint::class, qualifier = null, definition = apiEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val webEndpointBody: Scope.(DefinitionParameters) -> WebEndpoint = { WebEndpoint(get()) }
        // WebEndpoint follows the same pattern as ApiEndpoint: a Singleton with one constructor
        // argument resolved by type. So do UnregisterEndpoint, TakeoutEndpoint and
        // EditCVSkillsEndpoint, which come right after it. If the requested type has no
        // unqualified definition in the loaded modules, the lookup fails the first time the
        // endpoint is needed, not when the module loads.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, WebEndpoint::class, qualifier = null, definition = webEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val unregisterEndpointBody: Scope.(DefinitionParameters) -> UnregisterEndpoint = { UnregisterEndpoint(get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, UnregisterEndpoint::class, qualifier = null, definition = unregisterEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val takeoutEndpointBody: Scope.(DefinitionParameters) -> TakeoutEndpoint = { TakeoutEndpoint(get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, TakeoutEndpoint::class, qualifier = null, definition = takeoutEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val editCVSkillsEndpointBody: Scope.(DefinitionParameters) -> EditCVSkillsEndpoint = { EditCVSkillsEndpoint(get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, EditCVSkillsEndpoint::class, qualifier = null, definition = editCVSkillsEndpointBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val basicCredentialProviderBody: Scope.(DefinitionParameters) -> BasicCredentialProvider = { BasicCredentialProvider() }
        // BasicCredentialProvider is a Factory with no dependencies, so each consumer that
        // resolves it gets a newly constructed provider.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, BasicCredentialProvider::class, qualifier = null, definition = basicCredentialProviderBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val oAuthCredentialProviderBody: Scope.(DefinitionParameters) -> OAuthCredentialProvider = { OAuthCredentialProvider(get(), get()) }
        // OAuthCredentialProvider takes two dependencies, both resolved by type. As a Factory, it
        // is rebuilt for every consumer, so anything it keeps in its own fields is not shared
        // between consumers. Only its two dependencies could be shared, and only if they are
        // themselves Singletons.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OAuthCredentialProvider::class, qualifier = null, definition = oAuthCredentialProviderBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val authenticatorBody: Scope.(DefinitionParameters) -> Authenticator = { Authenticator.NONE }
        // The Authenticator Singleton always yields OkHttp's Authenticator.NONE, whose
        // authenticate returns null, so a 401 challenge produces no retried request. The
        // Authenticated client below resolves its authenticator from this entry. Changing this
        // body is what changes how that client answers auth challenges.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, Authenticator::class, qualifier = null, definition = authenticatorBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val okHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { OkHttpClient.Builder().addInterceptor(get<UserAgentInterceptor>()).build() }
        // This is the unqualified base client. The four qualified OkHttpClient entries below all
        // start from it through newBuilder. It carries one application interceptor, a
        // UserAgentInterceptor. That interceptor is a Factory, but because this client is a
        // Singleton it is resolved only once. The interceptor is defined later in the list, which
        // works because this body runs on first lookup, once the module has loaded.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OkHttpClient::class, qualifier = null, definition = okHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val authenticatedOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().authenticator(get()).build() }
        // The Authenticated qualifier separates this client from the base client of the same type,
        // because with override = false a second unqualified OkHttpClient would be rejected.
        // newBuilder copies the base configuration, including the user-agent interceptor, and in
        // OkHttp it shares the base client's connection pool and dispatcher. authenticator(get())
        // then sets the Authenticator Singleton, which here is Authenticator.NONE.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OkHttpClient::class, qualifier = NetworkQualifier.Authenticated, definition = authenticatedOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val unAuthenticatedOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().build() }
        // The UnAuthenticated, AuthenticatedNoScopes and MicroserviceAuthenticated clients are
        // each newBuilder().build() of the base client with no further settings. Each keeps the
        // base interceptor and OkHttp's defaults. They are still three separate Singleton objects,
        // one per qualifier. A lookup must name the qualifier, as in
        // get<OkHttpClient>(NetworkQualifier.UnAuthenticated); a bare get<OkHttpClient>() returns
        // the base client.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OkHttpClient::class, qualifier = NetworkQualifier.UnAuthenticated, definition = unAuthenticatedOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val authenticatedNoScopesOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().build() }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OkHttpClient::class, qualifier = NetworkQualifier.AuthenticatedNoScopes, definition = authenticatedNoScopesOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val microserviceAuthenticatedOkHttpClientBody: Scope.(DefinitionParameters) -> OkHttpClient = { get<OkHttpClient>().newBuilder().build() }
        // After this point there are five OkHttpClient definitions: one unqualified and four
        // qualified. The first lookup of any qualified client also resolves the base client,
        // creating it if nothing has requested it yet. From then on, all five share the one base
        // instance as their starting configuration.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OkHttpClient::class, qualifier = NetworkQualifier.MicroserviceAuthenticated, definition = microserviceAuthenticatedOkHttpClientBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        // From here on, Single API wrappers are built by their definition objects. Each stays
        // alive for the life of the root scope once it is first requested.
        val restApiBody: Scope.(DefinitionParameters) -> RestApi = { RestApiDefinition(this, it) }
        // RestApi is produced by RestApiDefinition, which is called with the resolving Scope and
        // the caller's DefinitionParameters. That helper, not this line, decides which
        // dependencies RestApi receives. Because this is a Singleton, only the parameters of the
        // first lookup can affect the result, and parameters passed on later lookups are ignored.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, RestApi::class, qualifier = null, definition = restApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val microserviceAuthApiBody: Scope.(DefinitionParameters) -> MicroserviceAuthApi = { MicroserviceAuthApi(get()) }
        // MicroserviceAuthApi is a Singleton with one dependency resolved by type. Its class comes
        // from the shared network authorization package, not from this app package, and it is
        // registered here under that class.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, MicroserviceAuthApi::class, qualifier = null, definition = microserviceAuthApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val mediaApiBody: Scope.(DefinitionParameters) -> MediaApi = { MediaApi(get()) }
        // MediaApi, and RefreshTokenApi further down, are Singletons constructed directly with one
        // type-resolved dependency. They do not use the caller's DefinitionParameters.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, MediaApi::class, qualifier = null, definition = mediaApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val authApiBody: Scope.(DefinitionParameters) -> AuthApi = { AuthApiDefinition(this, it) }
        // Like RestApi, AuthApi is built by a helper, AuthApiDefinition, that receives the Scope
        // and the parameters. Any change to what AuthApi depends on belongs in that helper.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AuthApi::class, qualifier = null, definition = authApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val refreshTokenApiBody: Scope.(DefinitionParameters) -> RefreshTokenApi = { RefreshTokenApi(get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, RefreshTokenApi::class, qualifier = null, definition = refreshTokenApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val companyLogosApiBody: Scope.(DefinitionParameters) -> CompanyLogosApi = { CompanyLogosApiDefinition(this, it) }
        // CompanyLogosApi, CandidatePersonalCvApi, SuggestionsRestApi, AutocompleteMicroserviceApi
        // and AggregatorApi all go through their own helper that takes the Scope and the
        // parameters. Each is then cached as a Singleton. So a parameter given to the first lookup
        // of any of them fixes that object for every later consumer.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, CompanyLogosApi::class, qualifier = null, definition = companyLogosApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val candidatePersonalCvApiBody: Scope.(DefinitionParameters) -> CandidatePersonalCvApi = { CandidatePersonalCvApiDefinition(this, it) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, CandidatePersonalCvApi::class, qualifier = null, definition = candidatePersonalCvApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val suggestionsRestApiBody: Scope.(DefinitionParameters) -> SuggestionsRestApi = { SuggestionsRestApiDefinition(this, it) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, SuggestionsRestApi::class, qualifier = null, definition = suggestionsRestApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val fotocasaApiBody: Scope.(DefinitionParameters) -> FotocasaApi = { FotocasaApi(get()) }
        // FotocasaApi is built directly from one type-resolved dependency. As a Singleton, it
        // keeps the first object produced for that dependency, even when the dependency's own
        // definition is a Factory.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, FotocasaApi::class, qualifier = null, definition = fotocasaApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val autocompleteMicroserviceApiBody: Scope.(DefinitionParameters) -> AutocompleteMicroserviceApi = { AutocompleteMicroserviceApiDefinition(this, it) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AutocompleteMicroserviceApi::class, qualifier = null, definition = autocompleteMicroserviceApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val aggregatorApiBody: Scope.(DefinitionParameters) -> AggregatorApi = { AggregatorApiDefinition(this, it) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AggregatorApi::class, qualifier = null, definition = aggregatorApiBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val authenticatedRestAdapterBody: Scope.(DefinitionParameters) -> RestAdapter = { RestAdapter.Builder().setEndpoint(get<ApiEndpoint>()).setErrorHandler(get()).build() }
        // This Retrofit 1 adapter, under the Authenticated qualifier, is rebuilt on every lookup
        // because it is a Factory. Its endpoint is the ApiEndpoint Singleton.
        // setErrorHandler(get()) resolves Retrofit's ErrorHandler, which is served by the
        // CustomRetrofitErrorHandler definition bound to that interface near the end. Only the
        // endpoint and the error handler are set on the builder; everything else keeps Retrofit
        // 1's defaults.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, RestAdapter::class, qualifier = NetworkQualifier.Authenticated, definition = authenticatedRestAdapterBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val authenticatedNoScopesRestAdapterBody: Scope.(DefinitionParameters) -> RestAdapter = { RestAdapter.Builder().setEndpoint(get<ApiEndpoint>()).setErrorHandler(get()).build() }
        // The AuthenticatedNoScopes adapter, and the UnAuthenticated one after it, use exactly the
        // same builder expression as the Authenticated one. The three qualified adapters therefore
        // differ only by qualifier. A change meant for one kind of adapter has to be made in that
        // adapter's own body.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, RestAdapter::class, qualifier = NetworkQualifier.AuthenticatedNoScopes, definition = authenticatedNoScopesRestAdapterBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val unAuthenticatedRestAdapterBody: Scope.(DefinitionParameters) -> RestAdapter = { RestAdapter.Builder().setEndpoint(get<ApiEndpoint>()).setErrorHandler(get()).build() }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, RestAdapter::class, qualifier = NetworkQualifier.UnAuthenticated, definition = unAuthenticatedRestAdapterBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        // ZaltafenEndpointList takes twenty-two constructor arguments, each resolved by its
        // parameter type. Every one of those types needs an unqualified definition, or building
        // this Single fails on first lookup.
        val zaltafenEndpointListBody: Scope.(DefinitionParameters) -> ZaltafenEndpointList = { ZaltafenEndpointList(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Because this is a Singleton, all of its dependencies are resolved once, on the first
        // lookup. Any of them defined as a Factory is created only that one time for this list and
        // is not rebuilt on later lookups of ZaltafenEndpointList.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, ZaltafenEndpointList::class, qualifier = null, definition = zaltafenEndpointListBody, kind = org.koin.core.definition.Kind.Singleton, secondaryTypes = emptyList(), options = module.makeOptions(override = false, createdAtStart = false)))

        val retrofit1ErrorParserBody: Scope.(DefinitionParameters) -> Retrofit1ErrorParser = { Retrofit1ErrorParser(get(), get()) }
        // Retrofit1ErrorParser takes two dependencies by type. As a Factory, it is constructed
        // anew for every consumer.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, Retrofit1ErrorParser::class, qualifier = null, definition = retrofit1ErrorParserBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val retrofit2ErrorParserBody: Scope.(DefinitionParameters) -> Retrofit2ErrorParser = { Retrofit2ErrorParser(get(), gson = get()) }
        // The second argument is passed by name, gson. Like the first, it gets its value from an
        // unqualified lookup of the type that parameter declares.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, Retrofit2ErrorParser::class, qualifier = null, definition = retrofit2ErrorParserBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val httpErrorParserBody: Scope.(DefinitionParameters) -> HttpErrorParser = { HttpErrorParser() }
        // HttpErrorParser has no dependencies and is a Factory, so each consumer builds its own
        // instance at no extra lookup cost.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, HttpErrorParser::class, qualifier = null, definition = httpErrorParserBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val apiStatusValidatorBody: Scope.(DefinitionParameters) -> ApiStatusValidator = { ApiStatusValidator(get(), get()) }
        // ApiStatusValidator takes two dependencies by type and is recreated on every lookup.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, ApiStatusValidator::class, qualifier = null, definition = apiStatusValidatorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val signupPreferencesApiRetrofitBody: Scope.(DefinitionParameters) -> SignupPreferencesApiRetrofit = { SignupPreferencesApiRetrofit(get()) }
        // The definition is kept in a local variable so that bind can be called on it after save.
        // The same three steps repeat for each Retrofit-backed feature API below. The concrete
        // class is the primary type, and the feature interface is attached to it.
        val signupPreferencesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, SignupPreferencesApiRetrofit::class, qualifier = null, definition = signupPreferencesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(signupPreferencesApiRetrofitDefinition)
        // bind attaches SignupPreferencesApi as a secondary type of this definition, which is how
        // Koin lets the interface resolve to SignupPreferencesApiRetrofit. Because the definition
        // is a Factory, each lookup of the interface yields a new wrapper object.
        signupPreferencesApiRetrofitDefinition.bind(SignupPreferencesApi::class)

        val cvExperienceApiRetrofitBody: Scope.(DefinitionParameters) -> CvExperienceApiRetrofit = { CvExperienceApiRetrofit(get()) }
        val cvExperienceApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CvExperienceApiRetrofit::class, qualifier = null, definition = cvExperienceApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(cvExperienceApiRetrofitDefinition)
        // CvExperienceApi is attached to CvExperienceApiRetrofit in the same way. The
        // implementation needs one type-resolved dependency, which is looked up again every time
        // the interface is resolved.
        cvExperienceApiRetrofitDefinition.bind(CvExperienceApi::class)

        val cvFutureJobApiRetrofitBody: Scope.(DefinitionParameters) -> CVFutureJobApiRetrofit = { CVFutureJobApiRetrofit(get()) }
        val cvFutureJobApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CVFutureJobApiRetrofit::class, qualifier = null, definition = cvFutureJobApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(cvFutureJobApiRetrofitDefinition)
        // Here the class and the interface both use the capitalised CV spelling,
        // CVFutureJobApiRetrofit and CVFutureJobApi. Nearby classes spell it Cv, so a rename has
        // to match each name exactly as it stands.
        cvFutureJobApiRetrofitDefinition.bind(CVFutureJobApi::class)

        val coverLetterApiBody: Scope.(DefinitionParameters) -> CoverLetterApi = { CoverLetterApi(get()) }
        // CoverLetterApi is saved without any bind. It can therefore be resolved only by its own
        // class, and there is no interface type through which to reach it.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, CoverLetterApi::class, qualifier = null, definition = coverLetterApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val trainingAdsApiRetrofitBody: Scope.(DefinitionParameters) -> TrainingAdsApiRetrofit = { TrainingAdsApiRetrofit(get()) }
        val trainingAdsApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, TrainingAdsApiRetrofit::class, qualifier = null, definition = trainingAdsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(trainingAdsApiRetrofitDefinition)
        // TrainingAdsApi resolves to TrainingAdsApiRetrofit. LectivaApiRetrofit, registered
        // further down, sits in the same package but is not bound to this interface.
        trainingAdsApiRetrofitDefinition.bind(TrainingAdsApi::class)

        val avatarApiRetrofitBody: Scope.(DefinitionParameters) -> AvatarApiRetrofit = { AvatarApiRetrofit(get()) }
        val avatarApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, AvatarApiRetrofit::class, qualifier = null, definition = avatarApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(avatarApiRetrofitDefinition)
        // AvatarApi is attached to AvatarApiRetrofit, a Factory with one dependency, so each
        // consumer of the interface holds its own wrapper.
        avatarApiRetrofitDefinition.bind(AvatarApi::class)

        val cvUpdateCvDateApiRetrofitBody: Scope.(DefinitionParameters) -> CvUpdateCvDateApiRetrofit = { CvUpdateCvDateApiRetrofit(get()) }
        val cvUpdateCvDateApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CvUpdateCvDateApiRetrofit::class, qualifier = null, definition = cvUpdateCvDateApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(cvUpdateCvDateApiRetrofitDefinition)
        // CvUpdateCvDateApi is served by CvUpdateCvDateApiRetrofit, built from one type-resolved
        // dependency on each lookup.
        cvUpdateCvDateApiRetrofitDefinition.bind(CvUpdateCvDateApi::class)

        val fotocasaCitiesApiRetrofitBody: Scope.(DefinitionParameters) -> FotocasaCitiesApiRetrofit = { FotocasaCitiesApiRetrofit(get(), get()) }
        // FotocasaCitiesApiRetrofit takes two dependencies, each resolved by the type of the
        // parameter it fills. It is reachable through FotocasaCitiesApi after the bind below.
        val fotocasaCitiesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, FotocasaCitiesApiRetrofit::class, qualifier = null, definition = fotocasaCitiesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(fotocasaCitiesApiRetrofitDefinition)
        fotocasaCitiesApiRetrofitDefinition.bind(FotocasaCitiesApi::class)

        val searchCompanyOfferApiBody: Scope.(DefinitionParameters) -> SearchCompanyOfferApi = { SearchCompanyOfferApi(get(), get()) }
        // SearchCompanyOfferApi takes two dependencies and has no bind, so consumers must request
        // this concrete class.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, SearchCompanyOfferApi::class, qualifier = null, definition = searchCompanyOfferApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val applicationDetailApiBody: Scope.(DefinitionParameters) -> ApplicationDetailApi = { ApplicationDetailApi(get()) }
        // ApplicationDetailApi is likewise registered only under its class, with one dependency.
        // HideApplicationApi, further down, comes from the same package and follows the same
        // pattern.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, ApplicationDetailApi::class, qualifier = null, definition = applicationDetailApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val cvEducationApiRetrofitBody: Scope.(DefinitionParameters) -> CvEducationApiRetrofit = { CvEducationApiRetrofit(get()) }
        val cvEducationApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CvEducationApiRetrofit::class, qualifier = null, definition = cvEducationApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(cvEducationApiRetrofitDefinition)
        // CvEducationApi is attached to CvEducationApiRetrofit, a Factory with one dependency.
        cvEducationApiRetrofitDefinition.bind(CvEducationApi::class)

        val signupPersonalDataApiRetrofitBody: Scope.(DefinitionParameters) -> SignupPersonalDataApiRetrofit = { SignupPersonalDataApiRetrofit(get()) }
        val signupPersonalDataApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, SignupPersonalDataApiRetrofit::class, qualifier = null, definition = signupPersonalDataApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(signupPersonalDataApiRetrofitDefinition)
        // SignupPersonalDataApi resolves to SignupPersonalDataApiRetrofit, which is rebuilt on
        // each lookup.
        signupPersonalDataApiRetrofitDefinition.bind(SignupPersonalDataApi::class)

        // The first two arguments are positional, and the last two are named: fullCvMemoryCache
        // and offerDetailMapper. Each get() takes the type of the parameter it fills. Because this
        // is a Factory, every lookup of OfferDetailsApi resolves all four again. Whether consumers
        // share one fullCvMemoryCache therefore depends on how that cache type itself is defined.
        val offerDetailsApiRetrofitBody: Scope.(DefinitionParameters) -> OfferDetailsApiRetrofit = { OfferDetailsApiRetrofit(get(), get(), fullCvMemoryCache = get(), offerDetailMapper = get()) }
        val offerDetailsApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, OfferDetailsApiRetrofit::class, qualifier = null, definition = offerDetailsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(offerDetailsApiRetrofitDefinition)
        offerDetailsApiRetrofitDefinition.bind(OfferDetailsApi::class)

        val curriculumListApiRetrofitBody: Scope.(DefinitionParameters) -> CurriculumListApiRetrofit = { CurriculumListApiRetrofit(get()) }
        val curriculumListApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CurriculumListApiRetrofit::class, qualifier = null, definition = curriculumListApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(curriculumListApiRetrofitDefinition)
        // CurriculumListApi is attached to CurriculumListApiRetrofit, built from one type-resolved
        // dependency.
        curriculumListApiRetrofitDefinition.bind(CurriculumListApi::class)

        val provincesApiRetrofitBody: Scope.(DefinitionParameters) -> ProvincesApiRetrofit = { ProvincesApiRetrofit(get(), get()) }
        val provincesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, ProvincesApiRetrofit::class, qualifier = null, definition = provincesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(provincesApiRetrofitDefinition)
        // ProvincesApi resolves to ProvincesApiRetrofit, which takes two dependencies by type.
        provincesApiRetrofitDefinition.bind(ProvincesApi::class)

        val apiDownInterceptorBody: Scope.(DefinitionParameters) -> ApiDownInterceptor = { ApiDownInterceptor(get()) }
        // Of the four interceptor definitions in this group, only UserAgentInterceptor is added to
        // a client within this module. ApiDownInterceptor, AppVersionInterceptor and
        // AnonymousIdInterceptor are reachable only by their own classes, by whatever code
        // resolves them.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, ApiDownInterceptor::class, qualifier = null, definition = apiDownInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val userAgentInterceptorBody: Scope.(DefinitionParameters) -> UserAgentInterceptor = { UserAgentInterceptor(get()) }
        // UserAgentInterceptor is a Factory, so the base OkHttpClient Singleton keeps the one
        // instance created for it. Any other consumer that resolves the interceptor gets a
        // separate instance.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, UserAgentInterceptor::class, qualifier = null, definition = userAgentInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val appVersionInterceptorBody: Scope.(DefinitionParameters) -> AppVersionInterceptor = { AppVersionInterceptor(get()) }
        // AppVersionInterceptor, like AnonymousIdInterceptor below it, comes from the shared
        // network interceptor package. Each takes one dependency and is created fresh on each
        // lookup.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AppVersionInterceptor::class, qualifier = null, definition = appVersionInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val anonymousIdInterceptorBody: Scope.(DefinitionParameters) -> AnonymousIdInterceptor = { AnonymousIdInterceptor(get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, AnonymousIdInterceptor::class, qualifier = null, definition = anonymousIdInterceptorBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val offerReportApiRetrofitBody: Scope.(DefinitionParameters) -> OfferReportApiRetrofit = { OfferReportApiRetrofit(get()) }
        val offerReportApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, OfferReportApiRetrofit::class, qualifier = null, definition = offerReportApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(offerReportApiRetrofitDefinition)
        // OfferReportApi resolves to OfferReportApiRetrofit, a Factory with one dependency.
        offerReportApiRetrofitDefinition.bind(OfferReportApi::class)

        val candidateApiRetrofitBody: Scope.(DefinitionParameters) -> CandidateApiRetrofit = { CandidateApiRetrofit(get()) }
        val candidateApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CandidateApiRetrofit::class, qualifier = null, definition = candidateApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(candidateApiRetrofitDefinition)
        // CandidateApi is attached to CandidateApiRetrofit, built from one type-resolved
        // dependency.
        candidateApiRetrofitDefinition.bind(CandidateApi::class)

        val cvPersonalDataApiRetrofitBody: Scope.(DefinitionParameters) -> CVPersonalDataApiRetrofit = { CVPersonalDataApiRetrofit(get(), get()) }
        val cvPersonalDataApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CVPersonalDataApiRetrofit::class, qualifier = null, definition = cvPersonalDataApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(cvPersonalDataApiRetrofitDefinition)
        // CvPersonalDataApi resolves to CVPersonalDataApiRetrofit, which takes two dependencies.
        // Note the different casing: Cv in the interface, CV in the class.
        cvPersonalDataApiRetrofitDefinition.bind(CvPersonalDataApi::class)

        val offerApplicationDataApiRetrofitBody: Scope.(DefinitionParameters) -> OfferApplicationDataApiRetrofit = { OfferApplicationDataApiRetrofit(get()) }
        val offerApplicationDataApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, OfferApplicationDataApiRetrofit::class, qualifier = null, definition = offerApplicationDataApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(offerApplicationDataApiRetrofitDefinition)
        // OfferApplicationDataApi is attached to OfferApplicationDataApiRetrofit, which is rebuilt
        // on each lookup.
        offerApplicationDataApiRetrofitDefinition.bind(OfferApplicationDataApi::class)

        val offerApplyApiBody: Scope.(DefinitionParameters) -> OfferApplyApi = { OfferApplyApi(get()) }
        // OfferApplyApi is registered only under its own class, with one dependency and no bind.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OfferApplyApi::class, qualifier = null, definition = offerApplyApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val traceEmailPushImpressionsApiRetrofitBody: Scope.(DefinitionParameters) -> TraceEmailPushImpressionsApiRetrofit = { TraceEmailPushImpressionsApiRetrofit(get()) }
        // The local variable and the bound interface say PushEmail, while the registered class
        // says EmailPush. A search using one word order will not find the other.
        val tracePushEmailImpressionsApiDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, TraceEmailPushImpressionsApiRetrofit::class, qualifier = null, definition = traceEmailPushImpressionsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(tracePushEmailImpressionsApiDefinition)
        tracePushEmailImpressionsApiDefinition.bind(TracePushEmailImpressionsApi::class)

        val signupExperiencesApiRetrofitBody: Scope.(DefinitionParameters) -> SignupExperiencesApiRetrofit = { SignupExperiencesApiRetrofit(get()) }
        val signupExperiencesApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, SignupExperiencesApiRetrofit::class, qualifier = null, definition = signupExperiencesApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(signupExperiencesApiRetrofitDefinition)
        // SignupExperiencesApi resolves to SignupExperiencesApiRetrofit, a Factory with one
        // dependency.
        signupExperiencesApiRetrofitDefinition.bind(SignupExperiencesApi::class)

        val cvApiRetrofitBody: Scope.(DefinitionParameters) -> CVApiRetrofit = { CVApiRetrofit(get()) }
        val cvApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CVApiRetrofit::class, qualifier = null, definition = cvApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(cvApiRetrofitDefinition)
        // CVApi is attached to CVApiRetrofit, built from one type-resolved dependency on each
        // lookup.
        cvApiRetrofitDefinition.bind(CVApi::class)

        val signupValidationApiRetrofitBody: Scope.(DefinitionParameters) -> SignupValidationApiRetrofit = { SignupValidationApiRetrofit(get()) }
        val signupValidationApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, SignupValidationApiRetrofit::class, qualifier = null, definition = signupValidationApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(signupValidationApiRetrofitDefinition)
        // SignupValidationApi resolves to SignupValidationApiRetrofit, which is rebuilt per
        // consumer.
        signupValidationApiRetrofitDefinition.bind(SignupValidationApi::class)

        val oauthAuthorizeResultApiModelMapperBody: Scope.(DefinitionParameters) -> OauthAuthorizeResultApiModelMapper = { OauthAuthorizeResultApiModelMapper() }
        // OauthAuthorizeResultApiModelMapper has no dependencies. As a Factory, each consumer gets
        // its own mapper object.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, OauthAuthorizeResultApiModelMapper::class, qualifier = null, definition = oauthAuthorizeResultApiModelMapperBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val recommendationsApiRetrofitBody: Scope.(DefinitionParameters) -> RecommendationsApiRetrofit = { RecommendationsApiRetrofit(get()) }
        val recommendationsApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, RecommendationsApiRetrofit::class, qualifier = null, definition = recommendationsApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(recommendationsApiRetrofitDefinition)
        // RecommendationsApi is attached to RecommendationsApiRetrofit, a Factory with one
        // dependency.
        recommendationsApiRetrofitDefinition.bind(RecommendationsApi::class)

        val hideApplicationApiBody: Scope.(DefinitionParameters) -> HideApplicationApi = { HideApplicationApi(get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, HideApplicationApi::class, qualifier = null, definition = hideApplicationApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val lectivaApiRetrofitBody: Scope.(DefinitionParameters) -> LectivaApiRetrofit = { LectivaApiRetrofit(get(), get()) }
        // LectivaApiRetrofit takes two dependencies and is registered only under its own class.
        // The TrainingAdsApi interface is served by TrainingAdsApiRetrofit, not by this class.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, LectivaApiRetrofit::class, qualifier = null, definition = lectivaApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val applicationsListApiBody: Scope.(DefinitionParameters) -> ApplicationsListApi = { ApplicationsListApi(get()) }
        // ApplicationsListApi is a Factory with one dependency and no bind.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, ApplicationsListApi::class, qualifier = null, definition = applicationsListApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val customRetrofitErrorHandlerBody: Scope.(DefinitionParameters) -> CustomRetrofitErrorHandler = { CustomRetrofitErrorHandler(get()) }
        // This is the definition that the setErrorHandler(get()) calls in the three RestAdapter
        // factories resolve. Because it is a Factory, each adapter built gets its own handler, and
        // the handler's single dependency is resolved at that moment.
        val errorHandlerDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, CustomRetrofitErrorHandler::class, qualifier = null, definition = customRetrofitErrorHandlerBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(errorHandlerDefinition)
        // Binding Retrofit 1's ErrorHandler interface here is what lets those adapters ask for an
        // ErrorHandler without naming CustomRetrofitErrorHandler.
        errorHandlerDefinition.bind(ErrorHandler::class)

        val validateEmailApiRetrofitBody: Scope.(DefinitionParameters) -> ValidateEmailApiRetrofit = { ValidateEmailApiRetrofit(get()) }
        val validateEmailApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, ValidateEmailApiRetrofit::class, qualifier = null, definition = validateEmailApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(validateEmailApiRetrofitDefinition)
        // ValidateEmailApi resolves to ValidateEmailApiRetrofit, a Factory with one dependency.
        validateEmailApiRetrofitDefinition.bind(ValidateEmailApi::class)

        // Here the third argument is named, session. All three values come from unqualified
        // lookups of the parameter types, repeated each time SearchOffersApi is resolved.
        val searchOffersApiBody: Scope.(DefinitionParameters) -> SearchOffersApi = { SearchOffersApi(get(), get(), session = get()) }
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, SearchOffersApi::class, qualifier = null, definition = searchOffersApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val loginApiBody: Scope.(DefinitionParameters) -> LoginApi = { LoginApi(get()) }
        // LoginApi is registered only under its class, with one dependency.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, LoginApi::class, qualifier = null, definition = loginApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

        val signupApiRetrofitBody: Scope.(DefinitionParameters) -> SignupApiRetrofit = { SignupApiRetrofit(get()) }
        val signupApiRetrofitDefinition = org.koin.core.definition.BeanDefinition(module.rootScope, SignupApiRetrofit::class, qualifier = null, definition = signupApiRetrofitBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false))
        module.rootScope.save(signupApiRetrofitDefinition)
        // SignupApi is attached to SignupApiRetrofit, a Factory with one dependency.
        signupApiRetrofitDefinition.bind(SignupApi::class)

        val dictionaryApiBody: Scope.(DefinitionParameters) -> DictionaryApi = { DictionaryApi(get()) }
        // DictionaryApi is the last entry, a Factory with one dependency. A definition added after
        // it must still use a pair of type and qualifier that is not already in this list, because
        // override stays false.
        module.rootScope.save(org.koin.core.definition.BeanDefinition(module.rootScope, DictionaryApi::class, qualifier = null, definition = dictionaryApiBody, kind = org.koin.core.definition.Kind.Factory, secondaryTypes = emptyList(), options = module.makeOptions(override = false)))

    }
}
