/*
 * Hosts the update-consent screen: buildIntent stores the navigation parameter as an intent extra,
 * and onCreate reads it back and passes it to UpdateConsentScreen as Compose content.
 */
package com.zaltafen.consents.ui.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class UpdateConsentActivity : BaseUiActivity() {
    /**
     * Read lazily on first use in onCreate, once the launching intent is available; the extra key
     * must match the one written in buildIntent.
     */
    private val navigationParam: ConsentTypeNavigationParam by lazy {
        intent?.extras?.get("ExtraParamConsentTypeNavigationParam") as ConsentTypeNavigationParam
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            UpdateConsentScreen(param = navigationParam)
        }
    }

    companion object {
        fun buildIntent(context: Context, param: ConsentTypeNavigationParam): Intent =
            Intent(context, UpdateConsentActivity::class.java).apply {
                putExtra("ExtraParamConsentTypeNavigationParam", param)
            }
    }
}
