package com.zaltafen.base.network

import org.robolectric.annotation.Config
import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.FenleliaAnalyticsImpl
import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.di.baseModules
import com.zaltafen.base.domain.Either
import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.base.network.authorization.oauth.OauthCredentialProvider
import com.zaltafen.base.network.di.BaseNetworkModule
import com.zaltafen.base.network.di.NetworkQualifier.Authenticated
import com.zaltafen.base.network.di.NetworkQualifier.MicroserviceAuthenticated
import com.zaltafen.base.network.di.NetworkQualifier.UnAuthenticated
import com.zaltafen.base.network.interceptor.TimeoutInterceptor
import com.zaltafen.base.network.interceptor.WrongDateFeatureFlag
import com.zaltafen.base.protection.imperva.ImpervaSdkWrapper
import com.zaltafen.base.time.Clock
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.impersonator.EmptyImpersonator
import com.zaltafen.impersonator.Impersonator
import com.zaltafen.login.data.di.LoginDataModule
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginFailure
import com.zaltafen.login.domain.LoginUseCase
import com.zaltafen.login.domain.di.LoginDomainModule
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeDataSourceSharedPreferences
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit.RestAdapter
import retrofit2.Retrofit

/** The base layer's network stack, resolved from its real Koin modules, against the backend stand-in. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class BaseNetworkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    private var country: Country? = Spain

    /** What the app's own modules (not in the build yet) bind for the base layer. */
    private val appBindings = module {
        single<CountryDataSource> {
            object : CountryDataSource {
                override fun obtainCountrySelected() = country
                override fun storeCountrySelected(country: Country) { this@BaseNetworkTest.country = country }
            }
        }
        single<OauthAuthorizeDataSource> { OauthAuthorizeDataSourceSharedPreferences(app.getSharedPreferences("authorize", 0)) }
        single(PreferenceQualifier.DefaultPreferences) { app.getSharedPreferences("default", 0) }
        single<AppVersionProvider> {
            object : AppVersionProvider { override fun versionCode() = 120; override fun versionName() = "1.2.0" }
        }
        single<FenleliaAnalytics> { FenleliaAnalyticsImpl(app, DidomiConsentsManager(app, "api-key", emptyList()), null) }
        single<FenleliaMonitoring> {
            object : FenleliaMonitoring {
                override fun init() {}
                override fun logFeatureFlagVariant(key: String, value: Any) {}
                override fun logError(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
            }
        }
        single {
            WrongDateFeatureFlag(object : FeatureFlagRunner {
                override fun isFlagEnabled(featureFlag: FeatureFlag) = false
                override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? = null
            })
        }
        single { TimeoutInterceptor(emptySet(), 30, TimeUnit.SECONDS) }
        single { Clock() }
        single<CandidateIdDataSource> {
            object : CandidateIdDataSource { override fun obtainCandidateId(): Long? = null; override fun storeCandidate(candidate: Candidate) {} }
        }
        single<Impersonator> { EmptyImpersonator() }
    }

    private fun koin(vararg overrides: Module): Koin = startKoin {
        androidContext(app)
        modules(baseModules + BaseNetworkModule() + LoginDataModule() + LoginDomainModule() + appBindings + overrides)
    }.koin

    private fun Koin.login(password: String) =
        runBlocking { get<LoginUseCase>().login(Credentials(" laura.garcia@example.com ", password)) }

    private fun Koin.accountsApi() = get<RestAdapter>(Authenticated).create(MicroserviceAuthApi::class.java)

    /** Sends a GET through the client and returns the request as it left the app's interceptors, and the answer. */
    private fun OkHttpClient.send(url: String): Pair<Request, Response> {
        lateinit var sent: Request
        val response = newBuilder().addInterceptor { chain -> chain.proceed(chain.request().also { sent = it }) }.build()
            .newCall(Request.Builder().url(url).build()).execute().also { it.close() }
        return sent to response
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun `a login stores tokens that the API and the gateway calls carry`() {
        val koin = koin()

        assertTrue(koin.login("Empleo2024!").isRight())

        assertTrue(koin.get<OauthAuthorizeDataSource>().obtainOauthAuthorizeToken() != null)
        assertTrue("the route needs the OAuth token", koin.accountsApi().obtainJwt().token!!.isNotEmpty())
        val (sent, answer) = koin.get<OkHttpClient>(MicroserviceAuthenticated).send("https://${Spain.gatewayDomain}/1/candidate/settings")
        assertEquals("the route needs the gateway token", 200, answer.code)
        assertTrue(sent.header("X-Fenlelia-Bearer")!!.isNotEmpty())
    }

    @Test
    fun `an expired access token is renewed, after a 401 or before the call when known to be expired`() {
        val koin = koin()
        koin.login("Empleo2024!")
        val tokens = koin.get<OauthAuthorizeDataSource>()
        val first = tokens.obtainOauthAuthorizeToken()

        backend.expireAccessTokens()
        assertTrue(koin.accountsApi().obtainJwt().token!!.isNotEmpty())
        val second = tokens.obtainOauthAuthorizeToken()
        assertNotEquals(first, second)

        tokens.storeOauthAuthorizeOnlyAccess(OauthAuthorizeResultApiModel(accessToken = second, expiresIn = 0))
        val credential = koin.get<OauthCredentialProvider>().getCredential()
        assertNotEquals("OAuth $second", credential)
        assertEquals("OAuth ${tokens.obtainOauthAuthorizeToken()}", credential)
    }

    @Test
    fun `a wrong password stores nothing, and a call without a session that can be renewed is unauthorized`() {
        val koin = koin()
        val tokens = koin.get<OauthAuthorizeDataSource>()

        assertEquals(Either.Left(LoginFailure.WRONG_CREDENTIALS), koin.login("wrong"))
        assertNull(tokens.obtainOauthAuthorizeToken())
        assertThrows(ApiUnauthorizedException::class.java) { koin.accountsApi().obtainJwt() }

        tokens.storeOauthAuthorize(OauthAuthorizeResultApiModel("unknown", 3600, "revoked", 3600))
        assertThrows(ApiUnauthorizedException::class.java) { koin.accountsApi().obtainJwt() }
    }

    @Test
    fun `API requests carry the app's headers and the protection token of the selected country's host`() {
        val client = koin().get<OkHttpClient>(UnAuthenticated)

        val (sent, answer) = client.send("https://api.example.com/api/9/offer")

        assertEquals(200, answer.code)
        assertEquals("es", sent.header("X-Oblera-Tenant"))
        assertEquals("${app.packageName} 120; Android ${Build.VERSION.SDK_INT}", sent.header("User-Agent"))
        assertEquals("120", sent.header("ij-app-version"))
        assertEquals("Basic Q0xJRU5UX0lEOkNMSUVOVF9TRUNSRVQ=", sent.header("Authorization"))
        assertTrue(sent.header("X-D-Token")!!.isNotEmpty())

        country = null
        val (unrouted, _) = client.send("https://api.example.com/api/9/offer")
        assertEquals("", unrouted.header("X-Oblera-Tenant"))
        assertNull("the placeholder host is not protected", unrouted.header("X-D-Token"))
    }

    @Test
    fun `a request goes out without the protection token when the challenge fails`() {
        val koin = koin(module { single { ImpervaSdkWrapper(app, "https://api.jobsite.example/no-challenge") } })

        val (sent, answer) = koin.get<OkHttpClient>(UnAuthenticated).send("https://api.example.com/api/9/offer")

        assertEquals(200, answer.code)
        assertNull(sent.header("X-D-Token"))
    }

    @Test
    fun `the gateway client follows the selected country and needs one`() {
        val koin = koin()
        val countries = koin.get<CountryDataSource>()

        assertEquals(Spain.gatewayDomain, koin.get<Retrofit>(MicroserviceAuthenticated).baseUrl().host)
        countries.storeCountrySelected(Italy)
        assertEquals(Italy.gatewayDomain, koin.get<Retrofit>(MicroserviceAuthenticated).baseUrl().host)

        country = null
        assertThrows(IllegalStateException::class.java) { countries.requireCountrySelected() }
        assertThrows(Exception::class.java) { koin.get<Retrofit>(MicroserviceAuthenticated) }
    }
}
