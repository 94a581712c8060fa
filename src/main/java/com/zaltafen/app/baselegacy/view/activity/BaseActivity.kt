package com.zaltafen.app.baselegacy.view.activity

import android.os.Bundle
import com.zaltafen.app.baselegacy.view.Navigation
import com.zaltafen.app.baselegacy.view.errors.BusErrorReceiver
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.ErrorUiHandler
import com.zaltafen.base.ui.ScreenNotificator
import com.squareup.otto.Bus
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Base of the legacy screens: sends the user to the country selection while no country is stored
 * and to the login when the screen requires authentication (isAuthenticationRequired) and the
 * session is not logged in, and shows the errors the use cases post on the bus while the screen
 * is in the foreground.
 */
abstract class BaseActivity : BaseUiActivity() {

    private val navigation: Navigation by inject()

    val session: Session by inject()

    private val bus: Bus by inject()

    private val errorUiHandler: ErrorUiHandler by inject()

    private val screenNotificator: ScreenNotificator by inject()

    /**
     * Lazy so the same instance is registered and unregistered; Otto matches receivers by
     * instance.
     */
    private val busErrorReceiver by lazy { BusErrorReceiver(::onError) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The redirected screen is finished, but its subclass's onCreate still runs to the end.
        navigation.redirectToSelectCountryActivityIfNeeded(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to a screen after logging out leads to the login.
        navigation.checkLogin(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause; errors posted while the screen is in the
        // background reach no receiver here.
        bus.register(busErrorReceiver)
        // checkLogin again skips screens that do not require authentication.
        if (!session.isLoggedIn()) {
            navigation.checkLogin(this)
        }
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(busErrorReceiver)
    }

    /**
     * Only the API failures listed here are handled; any other exception is rethrown.
     */
    fun onError(exception: Exception) {
        // Logged at error level, so a planted CrashlyticsTimberTree records every error as a
        // non-fatal, handled or not.
        Timber.e(exception, "Error received in BaseActivity")
        when (exception) {
            is ApiUnauthorizedException, is ApiInvalidTokenException -> errorUiHandler.redirectToLogin(this)
            is ApiDeprecatedAppVersionException -> errorUiHandler.navigatesToDeprecatedAppScreen(this)
            is ApiRuntimeControlledException -> showError(exception)
            else -> throw exception
        }
    }

    /**
     * Shows an API error the use cases posted; screens override it to react first and then call
     * super.
     */
    open fun showError(event: Exception) {
        screenNotificator.showError(this, event)
    }

    /**
     * NavigationActivity returns false and opens without a login.
     */
    open fun isAuthenticationRequired(): Boolean = true
}
