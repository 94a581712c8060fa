/*
 * Opens the CV screen with a true or false email-validation result, after validating the code that
 * arrived as an intent extra. While this runs, the screen shows only a progress bar. onCreate sets
 * itself as the presenter's view before starting validation, because the presenter's callbacks
 * call back into that view. Each outcome starts the CV screen and then finishes this activity.
 */
package com.zaltafen.app.deeplinktocvwithemailvalidation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.app.R
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.deeplinktocvwithemailvalidation.presenter.DeepLinkToEmailValidationPresenter
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class DeepLinkToEmailValidationActivity : BaseActivity(), DeepLinkToEmailValidationPresenter.View {

    /**
     * Both dependencies are resolved lazily on first use, with no synchronisation, which is fine
     * because they are only touched on the main thread.
     */
    private val presenter: DeepLinkToEmailValidationPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    private val intentFactory: IntentFactory by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(net.zaltafen.mobile.android.R.layout.activity_deeplink_to_cv_with_email_validation)

        setupFakeUi()

        // This must come before validateEmail, since either validation callback navigates through
        // this view.
        presenter.view = this

        // The !! throws if the activity was started without the extra, so launch it only through
        // createIntent.
        val emailCode = intent.getStringExtra(EMAIL_CODE)!!
        presenter.validateEmail(emailCode)
    }

    private fun setupFakeUi() {
        findViewById<SmoothProgressBar>(R.id.spb).setProgressiveStartActivated(false)
    }

    override fun navigateToCvWithEmailValidated() {
        // finish() removes this screen, so pressing Back from the CV screen does not return to the
        // progress bar.
        startActivity(intentFactory.cv.createIntentWithEmailValidationResult(this, true))
        finish()
    }

    override fun navigateToCvWithEmailNotValidated() {
        startActivity(intentFactory.cv.createIntentWithEmailValidationResult(this, false))
        finish()
    }

    override fun showError(event: Exception): Boolean {
        return false
    }

    companion object {

        private const val EMAIL_CODE = "EMAIL_CODE"

        /**
         * The extra is stored under the same EMAIL_CODE key that onCreate reads back.
         */
        fun createIntent(context: Context, emailCode: String): Intent {
            return Intent(context, DeepLinkToEmailValidationActivity::class.java).apply {
                putExtra(EMAIL_CODE, emailCode)
            }
        }

    }

}
