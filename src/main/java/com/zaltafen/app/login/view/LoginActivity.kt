/*
 * Presents the login screen and forwards every user action to a LoginPresenter, which calls back
 * through the View methods here to show errors, toggle loading, prefill fields or navigate.
 * Callers build the launch intent with buildIntent, which stores a LoginOrigin and an optional
 * params Bundle. On success the same Bundle is returned as the activity result, and parseResult
 * reads it back on the caller's side. Sign-up and browser screens are started through Activity
 * Result launchers, and a completed sign-up is reported back to the presenter. The layout also
 * reacts to the soft keyboard by moving the forgot-password link and hiding or showing the logo.
 */
package com.zaltafen.app.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityLoginBinding
import com.zaltafen.app.databinding.LoginLockedPasswordBinding
import com.zaltafen.app.login.view.controller.LoginOrigin
import com.zaltafen.app.login.view.controller.LoginPresenter
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.getText
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setOnEditorEnterAction
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LoginActivity : BaseActivity(), LoginPresenter.View {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var createAccountLauncher: ActivityResultLauncher<Unit>

    private val screenNotificator: ScreenNotificator by inject()
    private val intentFactory: IntentFactory by inject()
    /**
     * The "origin" extra must be present. Casting a missing extra (null) to the non-null
     * LoginOrigin throws the first time origin is read, which happens when the presenter is
     * created.
     */
    private val origin: LoginOrigin by lazy { intent.extras?.get("origin") as LoginOrigin }
    /**
     * The presenter is resolved lazily with this activity, origin and this activity again as
     * parameters. Its first use is presenter.onInit() in onCreate, so origin is read there too.
     */
    private val presenter: LoginPresenter by inject { parametersOf(this, origin, this) }
    private val createAccountContract: CreateAccountContract by inject()
    private val browserActivityContract: BrowserActivityContract by inject()

    companion object {
        fun buildIntent(context: Context, origin: LoginOrigin, params: Bundle?) = Intent(context, LoginActivity::class.java)
                .putExtra("origin", origin)
                .putExtra("params", params)

        // Returns Bundle.EMPTY rather than null when the result has no params. This covers
        // closeScreenWithSuccess, which only adds params when the launching intent carried them.
        fun parseResult(data: Intent) = data.extras?.getBundle("params") ?: Bundle.EMPTY
    }

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity reaches STARTED. The browser's result is ignored.
     */
    private val browserLauncher = registerForActivityResult(browserActivityContract) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before the activity starts, for the same registration rule that
        // applies to browserLauncher.
        buildCreateAccountLauncher()

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.onInit()

        binding.loginButton.onClick {
            // Null field text is passed as an empty string. Rejecting it is left to the presenter,
            // which can answer with showEmailRequiredError or showPasswordRequiredError.
            presenter.onLoginButtonClicked(binding.loginEmailField.getText() ?: "",
                    binding.loginPasswordField.getText() ?: "")
        }

        binding.loginPasswordField.editText?.setOnEditorEnterAction {
            // Pressing enter in the password field goes through the login button's click handler,
            // so both paths submit identically.
            binding.loginButton.performClick()
        }
        binding.loginSignupButton.onClick { presenter.onSignUpButtonClicked() }
        binding.loginForgotPasswordTop.onClick { presenter.onRecoverPasswordClicked() }
        binding.loginForgotPasswordBottom.onClick { presenter.onRecoverPasswordClicked() }
        binding.loginEmailField.clearErrorOnType()
        binding.loginPasswordField.clearErrorOnType()

        // The first lambda shows the top forgot-password link and hides the bottom one and the
        // logo. The second lambda reverses all three.
        SoftKeyboardUtil.detectKeyboardOpenClose(binding.loginRootView, {
            binding.loginForgotPasswordTop.show()
            binding.loginForgotPasswordBottom.hide()
            binding.loginZaltafenLogo.hide()
        }, {
            binding.loginForgotPasswordTop.hide()
            binding.loginForgotPasswordBottom.show()
            binding.loginZaltafenLogo.show()
        })
    }

    private fun buildCreateAccountLauncher() {
        createAccountLauncher =
                registerForActivityResult(createAccountContract) { result ->
                    if (result == CreateAccountResult.SignUpCompleted) {
                        presenter.onSignUpFinished(SignUpResult.SignUpCompleted)
                    } else if (result == CreateAccountResult.SignUpCompletedWithPreferences) {
                        presenter.onSignUpFinished(SignUpResult.SignUpCompletedWithPreferences)
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 66 with RESULT_OK submits fixed credentials through the same
        // presenter login path as the button.
        if (requestCode == 66 && RESULT_OK == resultCode) {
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
        val message = getString(R.string.ApiLoginWrongEmailOrPasswordControlledException_message)
        screenNotificator.show(this, ScreenNotification(message, ScreenNotification.Type.ERROR))
    }

    override fun showAccountBlockedError() {
        val dialog = BottomSheetDialog(this)
        val bindingBottomSheet: LoginLockedPasswordBinding = LoginLockedPasswordBinding.inflate(layoutInflater)
        dialog.setContentView(bindingBottomSheet.root)

        // The dialog is cancelled before password recovery is triggered, so the sheet does not
        // stay over the next screen.
        bindingBottomSheet.lockedPasswordAction.setOnClickListener {
            dialog.cancel()
            presenter.onRecoverPasswordClicked()
        }

        bindingBottomSheet.lockedPasswordClose.setOnClickListener { dialog.cancel() }
        dialog.show()
    }

    override fun showLoadingMode() {
        binding.loginProgressBar.show()
        binding.loginProgressBar.progressiveStart()
        binding.loginEmailField.isEnabled = false;
        binding.loginPasswordField.isEnabled = false;
    }

    /**
     * Stops the progress animation and re-enables both fields, undoing showLoadingMode.
     */
    override fun hideLoadingMode() {
        binding.loginProgressBar.progressiveStop()
        binding.loginEmailField.isEnabled = true;
        binding.loginPasswordField.isEnabled = true;
    }

    override fun preFillCredentials(username: String, password: String) {
        binding.loginEmailField.setText(username)
        binding.loginPasswordField.setText(password)
    }

    override fun closeScreenWithSuccess() {
        // Reads params from the launching intent before the local val named intent shadows
        // Activity.intent below.
        val params = intent.extras?.getBundle("params")

        val intent = Intent()
        if (params != null) {
            intent.putExtra("params", params)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun openUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun openSignUp() {
        // The contract takes Unit as input. Its result arrives in the callback set up in
        // buildCreateAccountLauncher.
        createAccountLauncher.launch(Unit)
    }

    override fun openCv() {
        startActivity(intentFactory.cv.createIntent(this))
    }

    override fun openHome() {
        startActivity(intentFactory.home.buildIntent(this))
    }

    override fun isAuthenticationRequired() = false
}
