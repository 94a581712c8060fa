/*
 * Handles the email validation deep link: it reads the code from its intent, passes it to the
 * presenter and, on the presenter's callback, opens the CV screen with the result and closes
 * itself.
 */
package com.zaltafen.app.deeplink.view.emailvalidation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityDeeplinkToCvWithEmailValidationBinding
import org.koin.android.ext.android.inject

class DeepLinkToEmailValidationActivity : BaseActivity(),
    DeepLinkToEmailValidationPresenter.View {

    /**
     * The presenter and the intent factory are injected through Koin and resolved on first use.
     */
    private val presenter: DeepLinkToEmailValidationPresenter by inject()
    private val intentFactory: IntentFactory by inject()

    private lateinit var binding: ActivityDeeplinkToCvWithEmailValidationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityDeeplinkToCvWithEmailValidationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupFakeUi()

        // Must run before validateEmail, because the callbacks that validateEmail triggers call
        // back into this view.
        presenter.setView(this)

        // The activity expects to be started through createIntent; if the extra is missing, the !!
        // throws before validation starts.
        val validationCode = intent.getStringExtra(EMAIL_CODE)!!

        presenter.validateEmail(validationCode)
    }

    private fun setupFakeUi() {
        binding.spb.setProgressiveStartActivated(false)
    }

    override fun navigateToCvWithEmailValidated() {
        // Both navigation methods differ only in the flag passed to the CV intent.
        intentFactory.cv
            .createIntentWithEmailValidationResult(this, true)
            .also(::startActivity)
        // Finishing removes this screen so that going back from the CV screen does not return to
        // it.
        finish()
    }

    override fun navigateToCvWithEmailNotValidated() {
        intentFactory.cv
            .createIntentWithEmailValidationResult(this, false)
            .also(::startActivity)
        finish()
    }

    companion object {
        private const val EMAIL_CODE = "EMAIL_CODE"

        /**
         * Stores the code under EMAIL_CODE, the key that onCreate reads.
         */
        fun createIntent(context: Context, emailCode: String): Intent =
            Intent(context, DeepLinkToEmailValidationActivity::class.java).apply {
                putExtra(EMAIL_CODE, emailCode)
            }
    }
}
