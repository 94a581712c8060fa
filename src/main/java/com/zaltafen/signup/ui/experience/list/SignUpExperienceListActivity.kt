/*
 * Shows the sign-up experience list in Compose and passes the screen its params and a navigation
 * delegate. When the screen reports a sign-up result, the activity sets that code as its result
 * and finishes; a back request finishes with no result set.
 */
package com.zaltafen.signup.ui.experience.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class SignUpExperienceListActivity : BaseUiActivity() {

    /**
     * Lazy because the intent is only readable once the activity exists; the unchecked cast throws
     * if the "params" extra is missing.
     */
    private val params by lazy { intent?.extras?.get("params") as SignUpExperienceListParams }
    /**
     * Resolved while the activity object is constructed, passing the activity itself as the
     * definition's parameter.
     */
    private val navigationDelegate: SignUpExperienceNavigationDelegate = getKoinScope().get { parametersOf(this) }

    companion object {
        /**
         * The extra key must match the one read by params.
         */
        fun buildIntent(context: Context, params: SignUpExperienceListParams) = Intent(context, SignUpExperienceListActivity::class.java).apply {
            putExtra("params", params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            SignUpExperienceListScreen(
                params = params,
                navigationDelegate = navigationDelegate,
                onSignUpResult = {
                    setResult(it.code)
                    finish()
                },
                onBackRequested = { finish() }
            )
        }
    }
}
