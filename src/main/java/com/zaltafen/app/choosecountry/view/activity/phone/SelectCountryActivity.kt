/*
 * Lets the user pick a country card or choose skip, login or sign up, forwarding each tap to
 * SelectCountryPresenter and carrying out the presenter's View callbacks: checking cards,
 * animating and enabling buttons, and navigating. If a country is already stored, onCreate opens
 * home and finishes before any layout is inflated, so binding is only set on the other path.
 * Sign-up and login run through activity result launchers whose outcomes go back to the presenter.
 */
package com.zaltafen.app.choosecountry.view.activity.phone

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.animation.CubicBezierInterpolator
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.choosecountry.view.controller.SelectCountryPresenter
import com.zaltafen.app.choosecountry.view.widget.CountryCardView
import com.zaltafen.app.databinding.ActivityChoosecountryBinding
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.login.navigation.LoginResult
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountResult
import org.koin.android.ext.android.inject

class SelectCountryActivity : BaseActivity(), SelectCountryPresenter.View {


  /**
   * Assigned only when no country is stored yet; touching it before inflation throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ActivityChoosecountryBinding


  // CONFIGURATION
  private val buttonAnimationInterpolator = CubicBezierInterpolator.STANDARD_CURVE_DECELERATED

  /**
   * Lazy because activity resources are not usable during field initialization; the dimension is
   * read on the first animation.
   */
  private val buttonAnimationTranslationDelta by lazy {
    resources.getDimension(R.dimen.country_buttons_animation_translation)
  }
  private val buttonAnimationDurationMs = 150L


  private val countryDataSource: CountryDataSource by inject()
  private val intentFactory: IntentFactory by inject()


  private val presenter by injectPresenter<SelectCountryPresenter>()
  private val createAccountContract: CreateAccountContract by inject()
  /**
   * Registered during construction, as the activity result API requires before the activity
   * starts; onSignUpSuccess gets true only for SignUpCompletedWithPreferences, and any other
   * result is ignored.
   */
  private val createAccountLauncher: ActivityResultLauncher<Unit> =
    registerForActivityResult(createAccountContract) { result ->
      when (result) {
        CreateAccountResult.SignUpCompleted -> presenter.onSignUpSuccess(false)
        CreateAccountResult.SignUpCompletedWithPreferences -> presenter.onSignUpSuccess(true)
        else -> Unit
      }
    }

  private val loginContract: LoginActivityResultContract by inject()
  /**
   * Only a Success result reaches the presenter; any other login result does nothing.
   */
  private val loginLauncher = registerForActivityResult(loginContract) { result ->
    if (result is LoginResult.Success) {
      presenter.onLoginSuccess()
    }
  }

  // OVERRIDES
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Skip country selection
    if (countryDataSource.obtainCountrySelected() != null) {
      startActivity(intentFactory.home.create(this))
      finish()
      return
    }

    binding = ActivityChoosecountryBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Runs after setContentView so any View callback it triggers can already use binding.
    presenter.onInit()

    with(binding) {
      countryCardSpain.onClick { presenter.onSpainClick() }
      countryCardItaly.onClick { presenter.onItalyClick() }
      countrySkip.onClick { presenter.onSkipClick() }
      countryLogin.onClick { presenter.onLoginClick() }
      countrySignup.onClick { presenter.onSignUpClick() }
    }
  }

  /**
   * Places the view offset vertically and fully transparent, then animates it back to its laid-out
   * position while fading in over 150 ms; it becomes VISIBLE only when the animation starts. With
   * a delta of 20, UP starts at translationY 20, below its place, and rises; DOWN starts at -20
   * and drops.
   */
  private fun applyButtonAnimation(view: View, direction: AnimationDirection) {

    val directionMultiplierSign = when (direction) {
      AnimationDirection.UP -> 1f
      AnimationDirection.DOWN -> -1f
    }

    view.translationY = buttonAnimationTranslationDelta * directionMultiplierSign
    view.alpha = 0f

    ViewCompat.animate(view)
      .setDuration(buttonAnimationDurationMs)
      .setInterpolator(buttonAnimationInterpolator)
      .withStartAction { view.visibility = View.VISIBLE }
      .translationY(0f)
      .alpha(1f)
      .start()
  }

  override fun checkSpain() {
    binding.countryCardSpain.state = CountryCardView.STATE.CHECKED
  }

  override fun checkItaly() {
    binding.countryCardItaly.state = CountryCardView.STATE.CHECKED
  }

  override fun unCheckSpain() {
    binding.countryCardSpain.state = CountryCardView.STATE.UNCHECKED
  }

  override fun unCheckItaly() {
    binding.countryCardItaly.state = CountryCardView.STATE.UNCHECKED
  }

  override fun showButtons() {
    // Skip slides down from above, while login and sign up rise from below.
    applyButtonAnimation(binding.countrySkip, AnimationDirection.DOWN)
    applyButtonAnimation(binding.countryLogin, AnimationDirection.UP)
    applyButtonAnimation(binding.countrySignup, AnimationDirection.UP)
  }

  fun enableButtons() {
    binding.countrySkip.isEnabled = true
    binding.countryLogin.isEnabled = true
    binding.countrySignup.isEnabled = true
  }

  override fun disableButtons() {
    binding.countrySkip.isEnabled = false
    binding.countryLogin.isEnabled = false
    binding.countrySignup.isEnabled = false
  }

  override fun redirectToCv() {
    startActivity(intentFactory.cv.createIntent(this))
  }

  override fun redirectToHome() {
    startActivity(intentFactory.home.create(this))
  }

  override fun redirectToSignUp() {
    createAccountLauncher.launch(Unit)
  }

  override fun redirectToLogin() {
    loginLauncher.launch(null)
  }

  override fun closeScreen() = finish()

  override fun onResume() {
    super.onResume()
    // Buttons turned off by disableButtons become usable again whenever the screen comes back to
    // the foreground.
    enableButtons()
  }

  /**
   * Returns false so BaseActivity treats this screen as not needing authentication.
   */
  override fun isAuthenticationRequired(): Boolean = false

  // PRIVATE ELEMENTS
  private enum class AnimationDirection {
    UP, DOWN
  }

  companion object
}
