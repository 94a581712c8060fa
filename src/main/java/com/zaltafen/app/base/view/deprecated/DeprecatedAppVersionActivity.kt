/*
 * Shows a screen whose only action opens the app's store listing through a browser intent built by
 * the injected intent factory. Back presses are swallowed, so this screen cannot be left with the
 * back button.
 */
package com.zaltafen.app.base.view.deprecated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.view.IntentFactory
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.inject

class DeprecatedAppVersionActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers and DeprecatedAppVersionIntentFactory obtain the launch intent here instead of
         * targeting the class directly.
         */
        fun buildIntent(context: Context) = Intent(context, DeprecatedAppVersionActivity::class.java)
    }

    private val intentFactory: IntentFactory by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deprecated_app)

        findViewById<MaterialButton>(com.zaltafen.app.R.id.playStoreButton).onClick {
            val webIntent: Intent = intentFactory.browser.createIntent("https://play.google.com/store/apps/details?id=net.zaltafen.mobile.android")
            startActivity(webIntent)
        }
    }

    /**
     * Left empty without calling super, so a back press never finishes the activity.
     */
    override fun onBackPressed() {
        // Do nothing
    }
}
