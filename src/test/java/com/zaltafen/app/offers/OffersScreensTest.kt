package com.zaltafen.app.offers

import com.zaltafen.testing.awaitMain
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.app.favorites_online.view.FavoriteOffersPresenter
import com.zaltafen.app.offers.view.screen.home.HomeListPresenter
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginUseCase
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's own Koin graph (KoinLoader) against the backend stand-in, with Spain chosen; screens'
 * presenters talk to recording views whose lifecycle the test drives.
 */
@Config(application = Application::class) // not the app's own, which starts the whole app
abstract class LiveGraphTest {

    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected val backend: BackendServer = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
    protected val enabledFlags = mutableSetOf<String>()

    /** Optimizely is started by the app's own Application, which these tests do not run. */
    private val flags = module {
        single<FeatureFlagRunner> {
            object : FeatureFlagRunner {
                override fun isFlagEnabled(featureFlag: FeatureFlag) = featureFlag.name in enabledFlags
                override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? = null
            }
        }
    }

    protected val koin: Koin by lazy {
        KoinLoader.init(app, flags)
        GlobalContext.get().also { it.get<CountryDataSource>().storeCountrySelected(Spain) }
    }

    /** A view of type [V] that records every call it gets. */
    protected class Recorder<V : Any>(type: KClass<V>) : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        override val lifecycle: Lifecycle get() = registry
        @Suppress("UNCHECKED_CAST")
        val view: V = Proxy.newProxyInstance(type.java.classLoader, arrayOf(type.java)) { _, method, args ->
            if (method.name == "getLifecycle") registry else { calls += method.name to args.orEmpty().toList(); null }
        } as V

        /** Runs the main looper until the view gets [name], and returns that call's arguments. */
        fun await(name: String, times: Int = 1): List<Any?> {
            awaitMain({ "no $name in $calls" }) { calls.count { it.first == name } >= times }
            return calls.last { it.first == name }.second
        }
    }

    protected fun login() = runBlocking { koin.get<LoginUseCase>().login(Credentials("laura.garcia@example.com", "Empleo2024!")) }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }
}

/** The live home feed and the My offers tab: applications and saved offers. */
@RunWith(RobolectricTestRunner::class)
class OffersScreensTest : LiveGraphTest() {

    @Test
    fun `the My offers tab lists the logged-in candidate's applications, newest first`() {
        login()
        val recorder = Recorder(ApplicationListLegacyPresenter.View::class)
        koin.get<ApplicationListLegacyPresenter> { parametersOf(recorder.view, ApplicationListVisibilityParam.visible()) }

        recorder.registry.currentState = Lifecycle.State.RESUMED

        @Suppress("UNCHECKED_CAST")
        val items = recorder.await("showItems").single() as List<ApplicationListItemUiModel>
        val applications = items.filterIsInstance<ApplicationListItemUiModel.Application>()
        assertEquals(listOf("ap-1", "ap-3", "ap-2"), applications.map { it.id })
        assertEquals(listOf("Desarrollador/a Android", "Dependiente/a de tienda", "Programador/a Java"), applications.map { it.title })
    }

    @Test
    fun `the My offers tab lists the candidate's saved offers`() {
        login()
        val recorder = Recorder(FavoriteOffersPresenter.View::class)
        koin.get<FavoriteOffersPresenter> { parametersOf(recorder.view) }

        recorder.registry.currentState = Lifecycle.State.RESUMED

        val offers = (recorder.await("showOffers").single() as List<*>).filterIsInstance<OfferItemUiModel>()
        assertEquals(setOf("Programador/a Java", "Enfermero/a"), offers.map { it.title }.toSet())
    }

    @Test
    fun `the home feed shows offers from the backend`() {
        val recorder = Recorder(HomeListPresenter.View::class)
        val presenter = koin.get<HomeListPresenter> { parametersOf(recorder.view) }

        presenter.onInit()

        val offers = (recorder.await("setListMode").first() as List<*>).filterIsInstance<OfferItemUiModel>()
        assertTrue(offers.size >= 5)
        assertTrue("Desarrollador/a Android" in offers.map { it.title })
    }
}
