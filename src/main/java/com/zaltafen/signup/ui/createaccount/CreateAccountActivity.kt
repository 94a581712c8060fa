/*
 * Runs the account-creation screen, binding the Compose screen to the view model and passing its
 * next and login actions to the navigation delegate. A personal-data result arriving through that
 * delegate's flow ends this activity with the result's code. When the account-manager flag is on,
 * identity hints are requested at startup and forwarded to the view model.
 */
package com.zaltafen.signup.ui.createaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.identity.hint.IdentityHintAssistant
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experiment.SignUpAccountManagerFeatureFlag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateAccountActivity : BaseUiActivity() {
    private val identityHintAssistant: IdentityHintAssistant by inject()
    private val viewModel: CreateAccountViewModel by viewModel()
    private val navigation: CreateAccountNavigationDelegate by navigation()
    private val accountManagerFeatureFlag: SignUpAccountManagerFeatureFlag by inject()

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, CreateAccountActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is collected in lifecycleScope, so the listener stops when the activity is
        // destroyed, and every emitted result closes this activity.
        navigation.signUpPersonalDataResult
            .onEach { finishWithResult(it) }
            .launchIn(lifecycleScope)

        if (accountManagerFeatureFlag.isEnabled()) {
            identityHintAssistant.requestHints(this) { viewModel.onIdentityHintReceived(it) }
        }

        setZaltafenContent {
            // The login action first finishes with SignUpCompleted and then asks navigation to
            // open the login screen.
            CreateAccountScreen(
                model = viewModel,
                onNavigateNext = { navigation.navigateToPersonalData(it) },
                onNavigateLogin = {
                    finishWithResult(SignUpResult.SignUpCompleted)
                    navigation.navigateToLogin()
                },
            )
        }
    }

    private fun finishWithResult(signUpResult: SignUpResult) {
        setResult(signUpResult.code)
        finish()
    }
}
