/*
 * Hosts the sign-up personal data screen. It reads its params from the launching intent. When the
 * navigation delegate reports success, it returns that result code and finishes. buildIntent
 * stores the params under the "params" extra that the lazy property reads back, so both must use
 * the same key.
 */
package com.zaltafen.signup.ui.personalData

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class SignUpPersonalDataActivity : BaseUiActivity() {
    /**
     * Read once, on first use inside onCreate. If the extra is absent, the cast to the non-null
     * type throws.
     */
    private val params: SignUpPersonalDataParams by lazy {
        intent?.extras?.get("params") as SignUpPersonalDataParams
    }

    /**
     * Fetched from the Koin scope with this activity as a parameter, so the delegate can act on
     * it.
     */
    private val navigationDelegate: SignUpPersonalDataNavigationDelegate =
        getKoinScope().get(SignUpPersonalDataNavigationDelegate::class, null) {
            parametersOf(this@SignUpPersonalDataActivity)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected in lifecycleScope, so collection stops when the activity is destroyed. The
        // result is set before finish so the caller receives the code.
        navigationDelegate.resultSuccess
            .onEach { result ->
                setResult(result.code)
                finish()
            }
            .launchIn(lifecycleScope)

        setZaltafenContent {
            SignUpPersonalDataScreen(
                params = params,
                onNavigateNext = navigationDelegate::navigateToNext
            )
        }
    }

    companion object {
        fun buildIntent(context: Context, params: SignUpPersonalDataParams) =
            Intent(context, SignUpPersonalDataActivity::class.java).apply {
                putExtra("params", params)
            }
    }
}
