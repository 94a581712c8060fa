/*
 * Handles an incoming deep link by first showing the consents notice, then passing the link URI
 * and the parsed referrer to DeepLinkController. The controller answers through the View callbacks
 * here: it opens the email validation screen, or sends a pending intent for the built task stack
 * and then closes this activity. Error, login and deprecated-app callbacks are deliberately
 * no-ops, so a deep link never diverts into those screens. The controller's view must be assigned
 * before the link is handed over, because the controller calls back into it during the same call.
 */
package com.zaltafen.app.deeplink.view.activity

import android.app.PendingIntent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.TaskStackBuilder
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.deeplink.view.Referrer
import com.zaltafen.app.deeplink.view.controller.DeepLinkController
import com.zaltafen.app.deeplinktocvwithemailvalidation.activity.DeepLinkToEmailValidationActivity
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import org.koin.android.ext.android.inject
import timber.log.Timber

class DeepLinkActivity : AppCompatActivity(), DeepLinkController.View {


    private val controller: DeepLinkController by inject()
    private val consentsManager: ConsentsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initController runs whether the notice succeeds or fails, so the link is still handled
        // after a consent error; the failure is only logged.
        consentsManager.showConsentsNoticeIfNeeded(
            this,
            { initController() },
            { throwable ->
                Timber.e(throwable)
                initController()
            })
    }

    private fun initController() {
        // Set the view first, since onDeepLinkReceived calls launchTaskStack, closeScreen or
        // launchValidateEmailActivity on it directly.
        controller.view = this
        // If the intent carries no data, Kotlin's nullable toString passes the text "null" rather
        // than throwing.
        controller.onDeepLinkReceived(this, intent.data.toString(), extractReferrer())
    }

    /**
     * Extracts referrer info from the activity which launches the deep link.
     *
     * @return information about the external source which launched the deep link.
     */
    private fun extractReferrer(): Referrer {
        val referrer = ActivityCompat.getReferrer(this)
        // A missing referrer is passed to parseReferrer as null instead of a string.
        return Referrer.parseReferrer(referrer?.toString())
    }

    override fun launchTaskStack(taskStack: TaskStackBuilder) {
        try {
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any existing matching pending intent
            // before a new one is made; if getPendingIntent returns null, nothing is sent.
            val pendingIntent: PendingIntent? = taskStack.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT)
            pendingIntent?.send()
        } catch (exception: PendingIntent.CanceledException) {
            Timber.e(exception, "Error while sending a deeplink")
        }

    }

    override fun launchValidateEmailActivity(emailValidationCode: String) {
        startActivity(DeepLinkToEmailValidationActivity.createIntent(this, emailValidationCode))
        // Finishing keeps this routing activity out of the back stack behind the validation
        // screen.
        finish()
    }

    override fun openApiDownScreen() {
        // Do not show error screen
    }

    override fun navigatesToDeprecatedAppScreen() {
        // Do not navigate to deprecated app screen
    }

    override fun showGenericRequestError(error: ApiRuntimeControlledException) {
        // Do not show generic error
    }

    override fun redirectToLogin() {
        // Do not redirect to login screen
    }

    override fun closeScreen() {
        this.finish()
    }

}
