package com.zaltafen.testing

import org.robolectric.annotation.Config
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.FenleliaAnalyticsImpl
import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.analytics.AbstractEventTracker
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.base.di.baseModules
import com.zaltafen.base.network.di.BaseNetworkModule
import com.zaltafen.base.network.interceptor.TimeoutInterceptor
import com.zaltafen.base.network.interceptor.WrongDateFeatureFlag
import com.zaltafen.base.session.ClearSessionService
import com.zaltafen.base.time.Clock
import com.zaltafen.di.qualifier.PreferenceQualifier
import com.zaltafen.impersonator.EmptyImpersonator
import com.zaltafen.impersonator.Impersonator
import com.zaltafen.login.data.di.LoginDataModule
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginUseCase
import com.zaltafen.login.domain.di.LoginDomainModule
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeDataSourceSharedPreferences
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The base layer's real Koin modules against the backend stand-in, plus what the app module (not in the
 * build yet) binds for them; tracked analytics, enabled flags and cleared sessions are recorded.
 */
@Config(application = Application::class) // not the app's own, which starts the whole app
abstract class AppKoinTest {

    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected val backend: BackendServer = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    protected var country: Country? = Spain
    protected val tracked = mutableListOf<Any>()
    protected val enabledFlags = mutableSetOf<String>()
    protected var sessionsCleared = 0

    private val appBindings = module {
        single<CountryDataSource> {
            object : CountryDataSource {
                override fun obtainCountrySelected() = country
                override fun storeCountrySelected(country: Country) { this@AppKoinTest.country = country }
            }
        }
        single<OauthAuthorizeDataSource> { OauthAuthorizeDataSourceSharedPreferences(app.getSharedPreferences("authorize", 0)) }
        single(PreferenceQualifier.DefaultPreferences) { app.getSharedPreferences("default", 0) }
        single<AppVersionProvider> { object : AppVersionProvider { override fun versionCode() = 120; override fun versionName() = "1.2.0" } }
        single<FenleliaAnalytics> { FenleliaAnalyticsImpl(app, DidomiConsentsManager(app, "api-key", emptyList()), null) }
        single<FenleliaMonitoring> {
            object : FenleliaMonitoring {
                override fun init() {}
                override fun logFeatureFlagVariant(key: String, value: Any) {}
                override fun logError(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
            }
        }
        single<FeatureFlagRunner> {
            object : FeatureFlagRunner {
                override fun isFlagEnabled(featureFlag: FeatureFlag) = featureFlag.name in enabledFlags
                override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? = null
            }
        }
        single { WrongDateFeatureFlag(get()) }
        single { TimeoutInterceptor(emptySet(), 30, TimeUnit.SECONDS) }
        single { Clock() }
        single<CandidateIdDataSource> {
            object : CandidateIdDataSource { override fun obtainCandidateId(): Long? = null; override fun storeCandidate(candidate: Candidate) {} }
        }
        single<Impersonator> { EmptyImpersonator() }
        single {
            EventTracker(listOf(object : AbstractEventTracker {
                override fun trackScreen(screen: Screen) { tracked += screen }
                override fun trackEvent(event: Event) { tracked += event }
                override fun trackClick(click: Click) { tracked += click }
            }))
        }
        single<ClearSessionService> { object : ClearSessionService { override suspend fun clearSession() { sessionsCleared++ } } }
    }

    protected fun koin(vararg modules: Module): Koin = startKoin {
        androidContext(app)
        modules(baseModules + BaseNetworkModule() + LoginDataModule() + LoginDomainModule() + appBindings + modules)
    }.koin

    protected fun Koin.login(password: String = PASSWORD) = runBlocking { get<LoginUseCase>().login(Credentials(EMAIL, password)) }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    companion object {
        const val EMAIL = "laura.garcia@example.com"
        const val PASSWORD = "Empleo2024!"
    }
}

/** Runs the main looper until [done] holds (10 s at most), for work that hops to the IO dispatcher and back. */
fun awaitMain(failure: () -> Any = { "timed out" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end, failure)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
