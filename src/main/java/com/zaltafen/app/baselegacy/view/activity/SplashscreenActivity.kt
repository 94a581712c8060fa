/*
 * Shows the consent notice when needed each time this screen is resumed, times that step with a
 * performance trace, then opens country selection and closes itself. The work runs in the
 * lifecycle scope, so it is cancelled when the screen leaves the resumed state and starts over on
 * the next resume.
 */
package com.zaltafen.app.baselegacy.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@SuppressLint("CustomSplashScreen")
class SplashscreenActivity : AppCompatActivity() {

    private val consentsManager: ConsentsManager by inject()
    private val firebasePerformance: FirebasePerformanceWrapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val trace = firebasePerformance.newTrace("Didomi startup")
                try {
                    trace?.start()

                    consentsManager.showConsentsNoticeIfNeeded(this@SplashscreenActivity)
                } catch (_: CancellationException) {
                    trace?.stop()
                    // Returning here skips navigation, so an interrupted notice never opens the
                    // next screen; the next resume shows it again.
                    return@repeatOnLifecycle
                }

                try {
                    // The trace times only the notice step, so it stops before navigating.
                    trace?.stop()

                    navigateToNextScreen()
                } catch (_: CancellationException) {
                    trace?.stop()
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        startActivity(Intent(this, SelectCountryActivity::class.java))
        // finish() takes this screen off the back stack, so Back from country selection does not
        // come here.
        finish()
    }
}
