/*
 * Holds one composable lambda that renders LoginContent for whichever LoginState is passed to it,
 * for previews.
 */
package com.zaltafen.login.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoginScreen {
  val loginScreenPreview: @Composable() (LoginState) -> Unit = @Composable {
    state
    ->
    LoginContent(state = state)
  }
}
