package com.zaltafen.app.cv

import com.zaltafen.testing.awaitMain
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.app.cvlegacy.view.fragment.CVLegacyFragment
import com.zaltafen.backendstub.BackendServer
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class CvTabTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun `the CV tab shows the logged-in candidate's CV from the backend`() {
        startLoggedIn(app)

        val root = showTab()
        val name = root.findViewById<TextView>(R.id.user_name_text)
        awaitMain { name.text.isNotEmpty() }

        assertEquals("Laura García", name.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.personal_data_layout).visibility)
        assertTrue(hasText(root.findViewById(R.id.experience_list), "Desarrolladora Android"))
    }

    @Test
    fun `logged out, the CV tab shows the login state instead of a CV`() {
        startLoggedIn(app, login = false)

        val root = showTab()

        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.state_cv_nologin).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cv_scroll_layout).visibility)
        assertTrue("the state offers to log in", root.findViewById<View>(R.id.empty_state_button).isShown)
    }

    private fun showTab(): View {
        // FileProvider keeps the roots it read in a static cache, while Robolectric gives every test
        // its own data directory; the tab's photo provider resolves its file against those roots.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = CVLegacyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }
}

/**
 * The live Koin graph with the feature flags off (the A/B SDK is set up by the app's own
 * Application, which these tests do not run), the country chosen and, unless told otherwise, the
 * backend's seeded candidate logged in.
 */
internal fun startLoggedIn(app: Application, login: Boolean = true) {
    KoinLoader.init(app, module {
        single<FeatureFlagRunner> {
            object : FeatureFlagRunner {
                override fun isFlagEnabled(featureFlag: FeatureFlag) = false
                override fun <T : Any> getVariable(featureFlag: FeatureFlag, variableKey: String, type: KClass<T>): T? = null
            }
        }
    })
    val koin = GlobalContext.get()
    koin.get<CountryDataSource>().storeCountrySelected(Spain)
    if (login) runBlocking { koin.get<LoginUseCase>().login(Credentials("laura.garcia@example.com", "Empleo2024!")) }
}
