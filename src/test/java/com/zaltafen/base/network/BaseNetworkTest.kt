package com.zaltafen.base.network

import android.content.SharedPreferences
import com.zaltafen.testing.LiveGraphTest
import android.os.Build
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.base.network.authorization.oauth.OauthCredentialProvider
import com.zaltafen.base.network.di.NetworkQualifier.Authenticated
import com.zaltafen.base.network.di.NetworkQualifier.MicroserviceAuthenticated
import com.zaltafen.base.network.di.NetworkQualifier.UnAuthenticated
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginFailure
import com.zaltafen.login.domain.LoginUseCase
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import retrofit.RestAdapter
import retrofit2.Retrofit

/** The base layer's network stack, as the app's live Koin graph builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BaseNetworkTest : LiveGraphTest() {

    /**
     * The email keeps surrounding spaces, so the successful logins here show they are accepted.
     */
    private fun Koin.login(password: String) =
        runBlocking { get<LoginUseCase>().login(Credentials(" laura.garcia@example.com ", password)) }

    /** The app with no country chosen yet (a first start): the stored choice is cleared. */
    private fun Koin.withoutCountry() = apply { get<SharedPreferences>(PreferenceQualifier.CountryPreferences).edit().clear().commit() }

    /**
     * The JWT route goes through the authenticated adapter and needs the OAuth token.
     */
    private fun Koin.accountsApi() = get<RestAdapter>(Authenticated).create(MicroserviceAuthApi::class.java)

    /** Sends a GET through the client and returns the request as it left the app's interceptors, and the answer. */
    private fun OkHttpClient.send(url: String): Pair<Request, Response> {
        // Set by the interceptor added last, which runs after the client's own, so it sees the
        // request as it leaves.
        lateinit var sent: Request
        val response = newBuilder().addInterceptor { chain -> chain.proceed(chain.request().also { sent = it }) }.build()
            .newCall(Request.Builder().url(url).build()).execute().also { it.close() }
        return sent to response
    }

    @Test
    fun `a login stores tokens that the API and the gateway calls carry`() {
        
        assertTrue(koin.login("Empleo2024!").isRight())

        assertTrue(koin.get<OauthAuthorizeDataSource>().obtainOauthAuthorizeToken() != null)
        assertTrue("the route needs the OAuth token", koin.accountsApi().obtainJwt().token!!.isNotEmpty())
        // Gateway calls go through the microservice client to the selected country's gateway host.
        val (sent, answer) = koin.get<OkHttpClient>(MicroserviceAuthenticated).send("https://${Spain.gatewayDomain}/1/candidate/settings")
        assertEquals("the route needs the gateway token", 200, answer.code)
        // The gateway token travels in its own header.
        assertTrue(sent.header("X-Fenlelia-Bearer")!!.isNotEmpty())
    }

    @Test
    fun `an expired access token is renewed, after a 401 or before the call when known to be expired`() {
        koin.login("Empleo2024!")
        val tokens = koin.get<OauthAuthorizeDataSource>()
        val first = tokens.obtainOauthAuthorizeToken()

        // Current access tokens now get a 401; the call still succeeds because a new token is
        // fetched and stored.
        backend.expireAccessTokens()
        assertTrue(koin.accountsApi().obtainJwt().token!!.isNotEmpty())
        val second = tokens.obtainOauthAuthorizeToken()
        assertNotEquals(first, second)

        // expiresIn 0 marks the stored token as already expired, so getCredential renews it before
        // any call.
        tokens.storeOauthAuthorizeOnlyAccess(OauthAuthorizeResultApiModel(accessToken = second, expiresIn = 0))
        val credential = koin.get<OauthCredentialProvider>().getCredential()
        assertNotEquals("OAuth $second", credential)
        assertEquals("OAuth ${tokens.obtainOauthAuthorizeToken()}", credential)
    }

    @Test
    fun `a wrong password stores nothing, and a call without a session that can be renewed is unauthorized`() {
        val tokens = koin.get<OauthAuthorizeDataSource>()

        assertEquals(Either.Left(LoginFailure.WRONG_CREDENTIALS), koin.login("wrong"))
        assertNull(tokens.obtainOauthAuthorizeToken())
        // Without a stored token there is no session to renew, so the call fails as unauthorized.
        assertThrows(ApiUnauthorizedException::class.java) { koin.accountsApi().obtainJwt() }

        // An unknown access token with a refresh token that can't be used: renewal fails, and the
        // call still ends unauthorized.
        tokens.storeOauthAuthorize(OauthAuthorizeResultApiModel("unknown", 3600, "revoked", 3600))
        assertThrows(ApiUnauthorizedException::class.java) { koin.accountsApi().obtainJwt() }
    }

    @Test
    fun `API requests carry the app's headers and the protection token of the selected country's host`() {
        val client = koin.get<OkHttpClient>(UnAuthenticated)

        // Even the unauthenticated client adds the app headers and the client's Basic credentials.
        val (sent, answer) = client.send("https://api.example.com/api/9/offer")

        assertEquals(200, answer.code)
        assertEquals("es", sent.header("X-Oblera-Tenant"))
        // Package name, app version and SDK level.
        assertEquals("${app.packageName} 1; Android ${Build.VERSION.SDK_INT}", sent.header("User-Agent"))
        assertEquals("1", sent.header("ij-app-version"))
        assertEquals("Basic Q0xJRU5UX0lEOkNMSUVOVF9TRUNSRVQ=", sent.header("Authorization"))
        assertTrue(sent.header("X-D-Token")!!.isNotEmpty())

        // Without a country, the tenant header is sent empty and the placeholder host gets no
        // protection token.
        koin.withoutCountry()
        val (unrouted, _) = client.send("https://api.example.com/api/9/offer")
        assertEquals("", unrouted.header("X-Oblera-Tenant"))
        assertNull("the placeholder host is not protected", unrouted.header("X-D-Token"))
    }

    @Test
    fun `the gateway client follows the selected country and needs one`() {
        val countries = koin.get<CountryDataSource>()

        // The host follows the stored country at each lookup, so a change applies to the next
        // client fetched.
        assertEquals(Spain.gatewayDomain, koin.get<Retrofit>(MicroserviceAuthenticated).baseUrl().host)
        countries.storeCountrySelected(Italy)
        assertEquals(Italy.gatewayDomain, koin.get<Retrofit>(MicroserviceAuthenticated).baseUrl().host)

        koin.withoutCountry()
        assertThrows(IllegalStateException::class.java) { countries.requireCountrySelected() }
        // With no country the gateway client can't be built; the exception type is left open.
        assertThrows(Exception::class.java) { koin.get<Retrofit>(MicroserviceAuthenticated) }
    }
}
