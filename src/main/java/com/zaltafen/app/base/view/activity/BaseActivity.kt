/*
 * Abstract base for the app's screens that wires shared services into the lifecycle and turns API
 * errors into navigation or on-screen messages. Theme and mode are applied in onCreate before the
 * screen is built, and the debug drawer is set up each time content is set. A toolbar with id
 * toolbar is found and set up in onStart. The bus error receiver is registered in onResume and
 * unregistered in onPause, so errors posted to the bus reach onError only while the screen is
 * resumed, where they are sorted by exception type.
 */
package com.zaltafen.app.base.view.activity

import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zaltafen.app.appusage.domain.TraceAppUsageUseCase
import com.zaltafen.app.base.auth.InvalidSessionException
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownException
import com.zaltafen.app.base.theme.ThemeModeSwitcher
import com.zaltafen.app.base.theme.ThemeSwitcher
import com.zaltafen.app.base.utils.ComScoreWrapper
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.base.view.Navigation
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.base.view.errors.BusErrorReceiver
import com.zaltafen.app.base.view.notification.ScreenNotificator
import com.zaltafen.app.debug.DebugDrawerConfigurator
import com.zaltafen.app.error.api.view.activity.ApiErrorActivity
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.squareup.otto.Bus
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), BaseView {

    private val navigation: Navigation by inject()

    val session: Session by inject()

    private val bus: Bus by inject()

    private val comScore: ComScoreWrapper by inject()

    private val traceAppUsageUseCase: TraceAppUsageUseCase by inject()

    private val debugDrawerConfigurator: DebugDrawerConfigurator by inject()

    private val screenNotificator: ScreenNotificator by inject()

    private val intentFactory: IntentFactory by inject()

    /**
     * Created once per activity, so the object unregistered in onPause is the same one registered
     * in onResume.
     */
    private val busErrorReceiver by lazy { BusErrorReceiver(::onError) }

    private val themeSwitcher: ThemeSwitcher by inject()
    private val themeModeSwitcher: ThemeModeSwitcher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so that the theme and mode are in place before any views
        // are created.
        themeSwitcher.applyTheme(this)
        themeModeSwitcher.applyMode(this)
        super.onCreate(savedInstanceState)
        navigation.redirectToSelectCountryActivityIfNeeded(this)
        setTaskDescription()

        // Runs in lifecycleScope, so the trace is cancelled if the activity is destroyed before it
        // completes.
        lifecycleScope.launch { traceAppUsageUseCase.sendAppStartedTrace() }
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        // Done after the layout is set so the drawer is set up against the inflated content; the
        // View overload below does the same.
        debugDrawerConfigurator.setup(this)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        debugDrawerConfigurator.setup(this)
    }

    private fun setTaskDescription() {
        val applicationName = getString(com.appnexus.opensdk.R.string.app_name)
        val logoBitmap = BitmapFactory.decodeResource(resources,
            R.drawable.zaltafen_icon
        )
        // The TaskDescription constructor that takes a Bitmap is deprecated on newer API levels,
        // hence the suppression.
        @Suppress("DEPRECATION")
        setTaskDescription(ActivityManager.TaskDescription(
            applicationName,
            logoBitmap,
            getColorAttribute(
                R.attr.colorPrimary
            )
        ))
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        // Passes the resolved string through the CharSequence overload, so an override of that
        // overload also sees titles given by resource id.
        setTitle(getString(titleId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's Up arrow behaves like the back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    protected open fun onToolbarReady(toolbar: Toolbar) {
        // Override this method to do anything apart from inflate on startup
    }

    /**
     * Called from onStart, which runs each time the activity becomes visible again, so this and
     * onToolbarReady can run more than once per instance.
     */
    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        onToolbarReady(toolbar)
    }

    protected fun setSubtitle(subtitle: CharSequence) {
        supportActionBar?.subtitle = subtitle
    }

    override fun onPause() {
        super.onPause()
        comScore.onPause()
        // Paired with the register call in onResume.
        bus.unregister(busErrorReceiver)
    }

    override fun onResume() {
        super.onResume()
        comScore.onResume()
        bus.register(busErrorReceiver)

        // onStart already checks login on every start; here it is repeated only when the session
        // reports it is not logged in.
        if(!session.isLoggedIn()) {
            navigation.checkLogin(this)
        }
    }

    override fun onStart() {
        super.onStart()
        navigation.checkLogin(this)

        findViewById<Toolbar>(R.id.toolbar)?.also { setupToolbar(it) }
    }

    fun onError(exception: Exception) {
        Timber.e(exception, "Error received in BaseActivity")
        // Unauthorized and invalid-token errors are logged as an InvalidSessionException and lead
        // back to login. For controlled API errors the subclass gets the first chance, and the
        // generic notifier is used only when showError returns false. Any other exception type is
        // rethrown.
        when (exception) {
            is ApiDownException -> openApiDownScreen()
            is ApiUnauthorizedException, is ApiInvalidTokenException -> {
                Timber.e(InvalidSessionException("Redirected to login", exception))
                redirectToLogin()
            }
            is ApiRuntimeControlledException -> {
                if(!showError(exception)){
                    showGeneralError(exception)
                }
            }
            else -> throw exception
        }
    }

    /**
     * Returns true when the subclass has shown the error itself.
     */
    protected abstract fun showError(exception: Exception) : Boolean

    private fun showGeneralError(exception : Exception) =
        screenNotificator.showError(this, exception)

    override fun openApiDownScreen() {
        startActivity(ApiErrorActivity.buildIntent(this))
    }

    override fun redirectToLogin() {
        // The OAuth authorization is removed before redirecting, so the redirect happens without
        // it.
        navigation.removeOauthAuthorize()
        navigation.redirectToOrigin(this)
    }

    override fun showGenericRequestError(error: ApiRuntimeControlledException) =
        screenNotificator.showError(this, error)

    override fun navigatesToDeprecatedAppScreen() =
        startActivity(intentFactory.deprecatedApp.buildIntent(this))

    protected fun overridePendingTransitionSlideInFromBottom() {
        overridePendingTransition(R.anim.screen_in_slide_from_bottom,
            R.anim.screen_out_fade_for_slide)
    }

    protected fun overridePendingTransitionSlideOutToBottom() {
        overridePendingTransition(R.anim.screen_in_fade_for_slide,
            R.anim.screen_out_slide_to_bottom)
    }

    protected fun setToolbarCloseIcon() {
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close))
    }

    /**
     * Defaults to true; subclasses may override it to return false.
     */
    open fun isAuthenticationRequired(): Boolean = true
}
