/*
 * Shows the sign-up education list screen using the params it reads from its launching intent. A
 * tap on next goes to the navigation delegate, and the delegate's resultSuccess stream supplies
 * the result code that ends the activity.
 */
package com.zaltafen.signup.ui.education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SignUpEducationListActivity : ComponentActivity() {

    private val params: SignUpEducationListParams by lazy {
        // If the params extra is missing, the first read of params throws, because the cast target
        // is non-null; launch through buildIntent.
        intent?.extras?.get("params") as SignUpEducationListParams
    }

    private val navigationDelegate: SignUpEducationNavigationDelegate by navigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected in lifecycleScope; each emission sets its code as the result and finishes.
        navigationDelegate.resultSuccess
            .onEach {
                setResult(it.code)
                finish()
            }.launchIn(lifecycleScope)

        setZaltafenContent {
            SignUpEducationListScreen(params) {
                navigationDelegate.navigateToNext(params.skipInterest)
            }
        }
    }

    companion object {
        fun buildIntent(context: Context, params: SignUpEducationListParams): Intent =
            Intent(context, SignUpEducationListActivity::class.java).apply {
                putExtra("params", params)
            }
    }
}
