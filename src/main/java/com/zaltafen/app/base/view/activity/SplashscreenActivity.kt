/*
 * Shows the consent notice when needed at startup, times it with a performance trace, then opens
 * country selection and finishes itself. Dismissal and error both lead to the same navigation, so
 * a failing consent step does not block startup.
 */
package com.zaltafen.app.base.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.google.firebase.perf.metrics.Trace
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity
import org.koin.android.ext.android.inject
import timber.log.Timber

class SplashscreenActivity : AppCompatActivity() {

    private val consentsManager by inject<ConsentsManager>()
    private val firebasePerformance by inject<FirebasePerformanceWrapper>()

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trace can be null, so start and stop use safe calls; in either callback it stops
        // only after navigation has been started.
        val trace: Trace? = firebasePerformance.newTrace("Didomi startup")
        trace?.start()
        consentsManager.showConsentsNoticeIfNeeded(
            activity = this,
            onDismiss = {
                navigateToNextScreen()
                trace?.stop()
            },
            onError = {
                Timber.e(it)
                navigateToNextScreen()
                trace?.stop()
            },
            7L
        )
    }
    // endregion

    // region PRIVATE
    private fun navigateToNextScreen() {
        startActivity(Intent(this, SelectCountryActivity::class.java))
        finish()
    }
    // endregion
}
