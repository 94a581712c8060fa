package com.zaltafen.app.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity

/**
 * The redirections every legacy screen needs before it can show itself.
 */
class Navigation(
    private val context: Context,
    private val oauthAuthorizeDataSource: OauthAuthorizeDataSource,
    private val countryDataSource: CountryDataSource,
    private val session: Session,
    private val intentFactory: IntentFactory
) {

    /**
     * With no country stored, every screen but the country selection itself is replaced by it.
     */
    fun redirectToSelectCountryActivityIfNeeded(activity: BaseActivity) {
        // The country screen is exempt, otherwise it would keep relaunching itself.
        if (activity is SelectCountryActivity || countryDataSource.isCountrySelected()) return
        activity.startActivity(Intent(activity, SelectCountryActivity::class.java))
        // Finishing keeps Back from returning to a screen that needs a country.
        activity.finish()
    }

    /**
     * A screen that requires authentication is replaced by the login while the session is not
     * logged in.
     */
    fun checkLogin(activity: BaseActivity) {
        // A screen that is already finishing is left alone, so closing it never opens the login.
        if (!activity.isAuthenticationRequired() || session.isLoggedIn() || activity.isFinishing) return
        activity.startActivity(intentFactory.login.buildIntent(activity))
        activity.finish()
    }

    fun removeOauthAuthorize() {
        oauthAuthorizeDataSource.removeOauthAuthorize()
    }

    /**
     * Restarts the app at its first screen (the home, or the country selection when no country is
     * stored) in a new task.
     */
    fun redirectToOrigin(activity: Activity) {
        val intent = if (countryDataSource.isCountrySelected()) {
            intentFactory.home.create(context)
        } else {
            // Built from the constructor's context, not the activity. The new-task flag below lets
            // it start as the root of a fresh task.
            Intent(context, SelectCountryActivity::class.java)
        }
        // CLEAR_TASK works only together with NEW_TASK. Combined, they drop every screen of the
        // current task, so Back cannot return to them.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
