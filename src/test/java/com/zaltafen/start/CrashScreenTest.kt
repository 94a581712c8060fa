package com.zaltafen.start

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zaltafen.app.R
import com.zaltafen.app.error.crash.view.activity.ErrorActivity
import com.zaltafen.backendstub.BackendServer
import java.security.Permission
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The crash screen: the Application that the manifest names starts (with the providers the manifest declares), and an
 * exception that nothing catches on the main thread opens the app's ErrorActivity.
 */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // As in AppStartTest: a bound service of the app hands its binder to the client (Firebase Sessions binds its
        // lifecycle service while the Application starts; Robolectric binds services to no binder).
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        @Suppress("UNCHECKED_CAST")
        val binder = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get().onBind(Intent().setComponent(sessions))
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, binder)
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceConnected(sessions, binder) }
    }

    @After
    fun endProcess() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    @Suppress("DEPRECATION")
    @Test
    fun `an uncaught exception on the main thread opens the error screen`() {
        // Android creates the content providers the manifest declares as the process starts; Robolectric creates them on
        // first use (robolectric#8461), so the host asks for each.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))!!.close() }
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!

        // Android ends the crashed process after the handler ran; here the JVM must go on, so its exit is refused.
        val jvmSecurity = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("process ends")
        })
        try {
            handler.uncaughtException(Looper.getMainLooper().thread, IllegalStateException("boom"))
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(jvmSecurity)
        }

        val error = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, error.flags)
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, error).setup().get()
        assertTrue(screen.findViewById<View>(R.id.stateErrorCrash).isShown)
    }

    companion object {
        private lateinit var backend: BackendServer
        private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

        /** The server comes up before the Application starts, as the app's network setup reads its setting then. */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start(0).also { System.setProperty("app.backend.url", it.url()) }
        }

        @JvmStatic @AfterClass fun stopBackend() {
            backend.stop()
            System.clearProperty("app.backend.url")
        }
    }
}
