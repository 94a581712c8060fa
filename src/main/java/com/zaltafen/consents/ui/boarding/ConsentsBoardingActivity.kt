/*
 * Hosts the consents boarding screen. The params come from the launching intent. A navigation
 * delegate is resolved from Koin through a property delegate. ConsentsScreen gets a close callback
 * that finishes the activity. Callers build the launching intent with buildIntent so that the
 * params extra is present.
 */
package com.zaltafen.consents.ui.boarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class ConsentsBoardingActivity : BaseUiActivity() {

    /**
     * Read lazily on first access, under the same key buildIntent writes. The non-null cast throws
     * if the extra is missing or of another type.
     */
    private val params by lazy { intent?.extras?.get(EXTRA_PARAMS) as ConsentsParams }
    /**
     * The delegate object is created with the activity instance, and it resolves the Koin instance
     * at that moment, before onCreate runs.
     */
    private val navigationDelegate by ConsentsBoardingActivityNavigation(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            // Keyed on the activity, so recomposition keeps the same close lambda. Invoking it
            // finishes this activity.
            val back = remember(this) { { finish() } }
            ConsentsScreen(params, navigationDelegate = navigationDelegate, onClose = back)
        }
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_params"

        /**
         * Builds the intent to open this activity with given [ConsentsParams]
         *
         * @param context
         * @param consentsParams params for this feature
         *
         * @return Intent for this feature
         */
        fun buildIntent(context: Context, consentsParams: ConsentsParams): Intent {
            return Intent(context, ConsentsBoardingActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, consentsParams)
            }
        }
    }
}
