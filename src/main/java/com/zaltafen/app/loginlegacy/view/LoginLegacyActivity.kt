/*
 * Hosts the legacy login screen as a passive view: it turns button taps, the editor enter key and
 * keyboard visibility changes into calls on the presenter, and the presenter answers through the
 * View methods below, which set errors, toggle loading, open other screens or finish. The binding
 * must exist before any View method runs, because each one writes to its widgets. Results from the
 * create-account flow are translated into SignUpResult values and passed back to the presenter. A
 * successful login finishes the activity with RESULT_OK.
 */
package com.zaltafen.app.loginlegacy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityLoginBinding
import com.zaltafen.app.loginlegacy.view.controller.LoginLegacyPresenter
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setOnEditorEnterAction
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.extension.text
import com.zaltafen.login.domain.events.PasswordResetReason
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LoginLegacyActivity : BaseActivity(), LoginLegacyPresenter.View {

    private val screenNotificator: ScreenNotificator by inject()
    private val intentFactory: IntentFactory by inject()
    /**
     * Koin resolves this lazily on first access and passes this activity twice as the parameters.
     */
    private val presenter: LoginLegacyPresenter by inject { parametersOf(this, this) }
    private val createAccountContract: CreateAccountContract by inject()
    private val browserActivityContract: BrowserActivityContract by inject()

    /**
     * Registered as a property initializer so it exists before the activity starts. Its empty
     * callback means the browser result is ignored.
     */
    private val browserLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(browserActivityContract) {
        }

    /**
     * Set in onCreate by buildCreateAccountLauncher; calling openSignUp before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var createAccountLauncher: ActivityResultLauncher<Unit>

    private lateinit var binding: ActivityLoginBinding

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, LoginLegacyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the create-account launcher during onCreate, before the activity reaches
        // STARTED, as the result API requires.
        buildCreateAccountLauncher()
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so that any View method the presenter calls here, such as
        // preFillCredentials, finds the binding already set.
        presenter.onInit()
        binding.loginButton.onClick {
            // A field with no text is sent as an empty string rather than null. The presenter is
            // expected to report it through showEmailRequiredError or showPasswordRequiredError.
            presenter.onLoginButtonClicked(binding.loginEmailField.text ?: "", binding.loginPasswordField.text ?: "")
        }
        // The enter key on the password field goes through the same click handler as the login
        // button.
        binding.loginPasswordField.editText?.setOnEditorEnterAction {
            binding.loginButton.performClick()
        }
        binding.loginSignupButton.onClick {
            presenter.onSignUpButtonClicked()
        }
        binding.loginForgotPasswordTop.onClick { presenter.onRecoverPasswordClicked(PasswordResetReason.ORGANIC) }
        binding.loginForgotPasswordBottom.onClick { presenter.onRecoverPasswordClicked(PasswordResetReason.ORGANIC) }
        binding.loginEmailField.clearErrorOnType()
        binding.loginPasswordField.clearErrorOnType()
        // The first callback shows the top recovery link and hides the bottom one and the logo;
        // the second reverses all three.
        SoftKeyboardUtil.detectKeyboardOpenClose(binding.loginRootView,
            {
                binding.loginForgotPasswordTop.show()
                binding.loginForgotPasswordBottom.hide()
                binding.loginZaltafenLogo.hide()
            },
            {
                binding.loginForgotPasswordTop.hide()
                binding.loginForgotPasswordBottom.show()
                binding.loginZaltafenLogo.show()
            }
        )
    }

    private fun buildCreateAccountLauncher() {
        createAccountLauncher = registerForActivityResult(createAccountContract) {
            // Only the two completed results reach the presenter; any other result, such as a
            // cancelled flow, is dropped.
            if (it == CreateAccountResult.SignUpCompleted) {
                presenter.onSignUpFinished(SignUpResult.SignUpCompleted)
            } else if (it == CreateAccountResult.SignUpCompletedWithPreferences) {
                presenter.onSignUpFinished(SignUpResult.SignUpCompletedWithPreferences)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 66 re-runs the login flow with placeholder credentials
        if (66 == requestCode && Activity.RESULT_OK == resultCode) {
            presenter.onLoginButtonClicked("fake user", "fake password")
        }
    }

    override fun showEmailRequiredError() {
        binding.loginEmailField.error = getString(R.string.signup_error_email_missing)
    }

    override fun showPasswordRequiredError() {
        binding.loginPasswordField.error = getString(R.string.signup_error_password_missing)
    }

    override fun showWrongEmailOrPasswordError() {
        screenNotificator.show(
            this, ScreenNotification(
                getString(R.string.login_wrong_credentials_message),
                action = getString(R.string.login_wrong_credentials_cta) to {},
                type = ScreenNotification.Type.ERROR
            )
        )
    }

    override fun showAccountBlockedError() {
        DialogFactory.create(this)
            .setTitle(R.string.locked_password_title)
            .setMessage(R.string.locked_password_body)
            .setPositiveButton(R.string.locked_password_action) { dialog, _ ->
                dialog.dismiss()
                // Dismisses the dialog first, then starts recovery with BLOCKED_ACCOUNT as the
                // reason, so the presenter can tell this path from the ORGANIC links.
                presenter.onRecoverPasswordClicked(PasswordResetReason.BLOCKED_ACCOUNT)
            }.show()
    }

    override fun show2FARequestError() {
        screenNotificator.show(
            this, ScreenNotification(
                getString(R.string.login_2fa_requested_message),
                ScreenNotification.Type.ERROR
            )
        )
    }

    override fun showExpiredPasswordError() {
        DialogFactory.create(this)
            .setTitle(R.string.expired_password_title)
            .setMessage(R.string.expired_password_body)
            .setPositiveButton(R.string.expired_password_action) { dialog, _ ->
                dialog.dismiss()
                presenter.onRecoverPasswordClicked(PasswordResetReason.EXPIRED_PASSWORD)
            }.show()
    }

    /**
     * Disables both fields so the credentials cannot be edited while a request is in flight.
     */
    override fun showLoadingMode() {
        binding.loginProgressBar.show()
        binding.loginProgressBar.progressiveStart()
        binding.loginEmailField.isEnabled = false
        binding.loginPasswordField.isEnabled = false
    }

    /**
     * Stops the progress animation and re-enables the fields that showLoadingMode disabled.
     */
    override fun hideLoadingMode() {
        binding.loginProgressBar.progressiveStop()
        binding.loginEmailField.isEnabled = true
        binding.loginPasswordField.isEnabled = true
    }

    override fun preFillCredentials(username: String, password: String) {
        binding.loginEmailField.setText(username)
        binding.loginPasswordField.setText(password)
    }

    override fun closeScreenWithSuccess() {
        // Returns the intent this activity was started with as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun openUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun openSignUp() {
        createAccountLauncher.launch(Unit)
    }

    override fun openCv() {
        startActivity(intentFactory.cv.createIntent(this))
    }

    override fun openHome() {
        startActivity(intentFactory.home.buildIntent(this))
    }


    /**
     * Overrides the base activity's flag with false, because the login screen itself must open
     * without a session.
     */
    override fun isAuthenticationRequired() = false

}
