/*
 * Entry screen for incoming deep links. It waits for the consents notice, then passes the link's
 * URI and its parsed referrer to an injected DeepLinkController, which answers through the View
 * methods below. Each callback either starts another screen and finishes this one, or fires a
 * prepared task stack, after which the controller closes the screen separately. setView must run
 * before onDeepLinkReceived, because the controller reports through that view.
 */
package com.zaltafen.app.deeplink.view

import android.app.PendingIntent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.deeplink.view.emailvalidation.DeepLinkToEmailValidationActivity
import com.zaltafen.devicevalidation.ui.DeviceValidationActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class DeepLinkActivity : AppCompatActivity(), DeepLinkController.View {

    private val controller: DeepLinkController by inject()
    private val consentsManager: ConsentsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The deep link is handled only after the consents notice has been dealt with
        lifecycleScope.launch {
            consentsManager.showConsentsNoticeIfNeeded(this@DeepLinkActivity)
            initController()
        }
    }

    private fun initController() {
        // Registered first because the controller calls the view back synchronously inside
        // onDeepLinkReceived.
        controller.setView(view = this)
        controller.onDeepLinkReceived(
            context = this,
            uri = intent.data.toString(),
            externalReferrer = extractExternalReferrer()
        )
    }

    private fun extractExternalReferrer(): ExternalReferrer {
        return ExternalReferrer.parseReferrer(referrer = ActivityCompat.getReferrer(this)?.toString())
    }

    override fun launchTaskStack(taskStack: TaskStackBuilder) {
        try {
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 0, so this
            // stack replaces it. A failed send is only logged.
            val pendingIntent = taskStack.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            pendingIntent?.send()
        } catch (e: PendingIntent.CanceledException) {
            Timber.e(e, "Error while sending a deeplink")
        }
    }

    override fun launchDeviceValidation(token: String) {
        startActivity(DeviceValidationActivity.buildIntent(this, token))
        finish()
    }

    override fun launchValidateEmailActivity(emailValidationCode: String) {
        startActivity(
            DeepLinkToEmailValidationActivity.createIntent(
                context = this,
                emailCode = emailValidationCode
            )
        )
        finish()
    }

    override fun closeScreen() {
        finish()
    }

}
