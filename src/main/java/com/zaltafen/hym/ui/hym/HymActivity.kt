/*
 * Hosts the match screen, passing the offer code from the launching intent and a Koin-built
 * navigation delegate to the composable.
 */
package com.zaltafen.hym.ui.hym

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.zaltafen.base.compose.extensions.setZaltafenContent
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class HymActivity : ComponentActivity() {

    /**
     * Lazy because the intent is unset at construction; an absent or mistyped extra makes the cast
     * throw in onCreate.
     */
    private val params by lazy {
        intent?.extras?.get("params") as HymParams
    }

    /**
     * Resolved at construction, with this activity as the Koin parameter.
     */
    private val navigationDelegate: HymNavigationDelegate =
        get(parameters = { parametersOf(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            HymScreen(params.offerCode, navigationDelegate = navigationDelegate)
        }
    }

    companion object {
        fun buildIntentWithOfferCode(context: Context, params: HymParams): Intent {
            val intent = Intent(context, HymActivity::class.java)
            intent.putExtra("params", params)
            return intent
        }
    }
}
