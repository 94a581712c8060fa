/*
 * Shows the match screen for one job offer. A caller builds the launch intent with
 * buildIntentWithOfferCode, onCreate reads the code back from the extras and passes it to
 * HymScreen, and that screen's callback starts the activity built by the injected CvIntentFactory.
 */
package com.zaltafen.hym.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.cvlegacy.navigation.CvIntentFactory
import com.zaltafen.hym.ui.screen.HymScreen
import org.koin.android.ext.android.inject

class HymActivity : ComponentActivity() {

    /**
     * Read lazily, so the extras are only looked up when onCreate first composes HymScreen, after
     * the intent is attached.
     */
    private val offerCode: String by lazy {
        intent?.extras?.get(OFFER_CODE_EXTRA) as String
    }

    private val cvIntentFactory: CvIntentFactory by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            HymScreen(offerCode) { navigateToCv() }
        }
    }

    private fun navigateToCv() {
        startActivity(cvIntentFactory.createIntentToActivity(this))
    }

    companion object {
        /**
         * This key is shared by the builder and the lazy reader above, so both must use it.
         */
        private const val OFFER_CODE_EXTRA = "OFFER_CODE_EXTRA"

        fun buildIntentWithOfferCode(context: Context, offerCode: String): Intent {
            return Intent(context, HymActivity::class.java).apply {
                putExtra(OFFER_CODE_EXTRA, offerCode)
            }
        }
    }
}
