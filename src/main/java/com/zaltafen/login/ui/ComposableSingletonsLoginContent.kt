/*
 * Holds composable lambdas for the login screen's fixed text labels and a preview. Each lambda is
 * stored as a property of a singleton object, so one instance is reused instead of a new lambda
 * being created on each recomposition.
 */
package com.zaltafen.login.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsLoginContent {
  /**
   * stringResource resolves the text at composition time, so the label follows the current
   * configuration.
   */
  val forgotPasswordLabel: @Composable() () -> Unit = @Composable {
    Text(stringResource(R.string.login_forgot_password))
  }

  val ctaLabel: @Composable() () -> Unit = @Composable {
    Text(stringResource(R.string.login_cta))
  }

  val signUpLabel: @Composable() () -> Unit = @Composable {
    Text(stringResource(R.string.login_signup))
  }

  /**
   * Renders the preview with a LoginState built from its default constructor values.
   */
  val loginContentPreview: @Composable() () -> Unit = @Composable {
    LoginContent(state = LoginState())
  }
}
