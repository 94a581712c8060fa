/*
 * A consent prompt driven by ConsentLoginPresenter: it renders the HTML body with clickable links,
 * forwards the button press to the presenter and implements the presenter's View callbacks for
 * loading, closing and errors. Loading mode disables the button so it cannot be pressed again
 * while it is shown, and hideLoadingMode re-enables it. Pressing back does not go to an earlier
 * screen; it clears the task through AppFinalizer.
 */
package com.zaltafen.app.consentlogin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityConsentLoginBinding
import com.zaltafen.base.ui.extension.onClick
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConsentLoginActivity : BaseActivity(), ConsentLoginPresenter.View {

    private lateinit var binding: ActivityConsentLoginBinding

    /**
     * The presenter receives this activity as its View through the Koin parameters.
     */
    private val presenter: ConsentLoginPresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs after setContentView, so any View callback it triggers finds the lateinit
        // binding already set.
        presenter.init()
        overridePendingTransitionSlideInFromBottom()
        binding.consentLoginBody.text = Html.fromHtml(getString(R.string.consent_login_body))
        binding.consentLoginBody.movementMethod = LinkMovementMethod.getInstance()
        binding.consentLoginBody.linksClickable = true
        binding.consentLoginButton.onClick { presenter.onConsentAccepted() }
        addBackPressedCallback {
            finishApp()
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun showLoadingMode() {
        binding.consentLoginButton.isEnabled = false
        binding.consentLoginLoading.visibility = View.VISIBLE
        binding.consentLoginLoading.setOverlayMode(true)
    }

    override fun hideLoadingMode() {
        binding.consentLoginButton.isEnabled = true
        binding.consentLoginLoading.visibility = View.GONE
        binding.consentLoginLoading.setOverlayMode(false)
    }

    override fun showError(event: Exception) {
        // The presenter is told about the error before the base class shows it.
        presenter.onError()
        super.showError(event)
    }

    private fun finishApp() {
        AppFinalizer.finishApp(this)
    }

    companion object {
        fun buildIntent(context: Context) = Intent(context, ConsentLoginActivity::class.java)
    }
}
