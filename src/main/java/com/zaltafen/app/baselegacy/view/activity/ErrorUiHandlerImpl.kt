package com.zaltafen.app.baselegacy.view.activity

import android.app.Activity
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.Navigation
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.ErrorUiHandler
import com.zaltafen.base.ui.ScreenNotificator

class ErrorUiHandlerImpl(
    private val screenNotificator: ScreenNotificator,
    private val navigation: Navigation,
    private val intentFactory: IntentFactory
) : ErrorUiHandler {

    override fun showGenericRequestError(activity: Activity, error: ApiRuntimeControlledException) =
        screenNotificator.showError(activity, error)

    /**
     * The rejected OAuth authorization is removed first, so the screens open without it.
     */
    override fun redirectToLogin(activity: Activity) {
        navigation.removeOauthAuthorize()
        // Opens the home or the country selection in a fresh task, not the login screen directly.
        navigation.redirectToOrigin(activity)
    }

    /**
     * The current screen stays open beneath the deprecated-app screen.
     */
    override fun navigatesToDeprecatedAppScreen(activity: Activity) =
        activity.startActivity(intentFactory.deprecatedApp.buildIntent(activity))
}
