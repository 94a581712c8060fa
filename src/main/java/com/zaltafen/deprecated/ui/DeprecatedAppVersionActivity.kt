/*
 * Shows a screen whose only action sends the user to the app's Play Store listing through an
 * ACTION_VIEW web link. A back-press callback that does nothing keeps the user from leaving it
 * back into the app. Other code opens the screen through the companion's explicit intent, which
 * carries no extras.
 */
package com.zaltafen.deprecated.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.deprecate.ui.databinding.ActivityDeprecatedAppBinding

class DeprecatedAppVersionActivity : AppCompatActivity() {

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, DeprecatedAppVersionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeprecatedAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.playStoreButton.onClick {
            openPlayStore()
        }

        /**
         * Back press consumed to avoid user going back on the app
         */
        addBackPressedCallback {
            // Do nothing
        }
    }

    private fun openPlayStore() {
        // Strips a trailing ".debug" so that a debug build links to the release listing, for
        // example "a.b.debug" becomes "a.b". Other names pass through unchanged.
        val packageName = packageName.removeSuffix(".debug")
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}
