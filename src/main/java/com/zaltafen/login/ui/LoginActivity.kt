/*
 * Shows the login screen in Compose and tells the caller about a successful login by finishing
 * with RESULT_OK. onCreate lazily gets an identity login assistant tied to this activity and
 * passes it into the Koin-provided LoginViewModel. LoginScreen receives that view model, the
 * navigation delegate and the success callback.
 */
package com.zaltafen.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.identity.login.IdentityLoginAssistant
import org.koin.android.ext.android.get
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class LoginActivity : BaseUiActivity() {

    private val navigationDelegate: LoginNavigationDelegate by navigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Koin resolves this with the activity as its parameter on the first read of value, and
        // SYNCHRONIZED makes that lookup run once even across threads.
        val identityLoginAssistant: Lazy<IdentityLoginAssistant> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<IdentityLoginAssistant> {
                parametersOf(
                    this@LoginActivity
                )
            }
        }

        setZaltafenContent {
            val viewModel = koinViewModel<LoginViewModel>(
                parameters = {
                    parametersOf(identityLoginAssistant.value)
                }
            )
            LoginScreen(
                model = viewModel,
                navigationDelegate = navigationDelegate,
                onLoginSuccess = ::onLoginSuccess,
            )
        }
    }

    /**
     * LoginScreen calls this on success; the result is set before finish so the launching activity
     * receives RESULT_OK.
     */
    private fun onLoginSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        /**
         * Builds an explicit intent for this activity without adding any extras.
         */
        fun buildIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
