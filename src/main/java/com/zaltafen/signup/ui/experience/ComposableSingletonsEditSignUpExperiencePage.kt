/*
 * Holds fixed composable lambdas for the experience edit page. Four of them render a Material Text
 * filled from a string resource, and one renders nothing. Because they are object properties, each
 * lambda is created once and reused rather than rebuilt on every composition.
 */
package com.zaltafen.signup.ui.experience

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.signup.ui.R

internal object ComposableSingletonsEditSignUpExperiencePage {
  /**
   * The string is resolved inside the lambda, so it follows the current configuration's locale
   * each time it composes.
   */
  val workingCurrentlyLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.edit_signup_experience_working_currently_label)
    )
  }

  val alertLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.edit_signup_experience_alert_label)
    )
  }

  val deleteButtonLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.edit_signup_experience_delete_button_label)
    )
  }

  val buttonLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.edit_signup_experience_button_label)
    )
  }

  // Placeholder content that renders nothing
  val emptyContent: @Composable () -> Unit = {}
}
