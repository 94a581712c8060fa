/*
 * Hosts the sign-up preferences screen and turns the navigation delegate's output into an activity
 * result. When the screen finishes, its completion flag goes to navigateToValidation. Each
 * SignUpResult the delegate then emits sets the result code and closes the activity.
 */
package com.zaltafen.signup.ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.signup.ui.SignUpResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SignUpPreferencesActivity : ComponentActivity() {

    private val navigationDelegate by navigation<SignUpPreferencesNavigationDelegate>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result flow is collected in lifecycleScope, so collection stops with the activity.
        // The code set here is the one SignUpPreferencesContract.parseResult maps back for the
        // caller.
        navigationDelegate.result
            .onEach {
                setResult(it.code)
                finish()
            }
            .launchIn(lifecycleScope)

        setZaltafenContent {
            SignUpPreferencesScreen(onNavigateNext = { preferencesCompleted ->
                navigationDelegate.navigateToValidation(preferencesCompleted)
            })
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the activity needs no input.
         */
        fun buildIntent(context: Context) : Intent =
            Intent(context, SignUpPreferencesActivity::class.java)
    }
}
