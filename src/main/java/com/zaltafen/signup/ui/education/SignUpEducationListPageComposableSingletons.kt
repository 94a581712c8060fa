/*
 * Holds composable lambdas for the sign-up education list page: an intro message, three button
 * labels and a preview that renders the page in its processing state. Every label reads a string
 * resource at composition time, so it follows the current locale. Because each lambda is an
 * object-level value, it is created once when the object initializes and reused.
 */
package com.zaltafen.signup.ui.education

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.signup.ui.R

/**
 * The suppression only silences the class-naming inspection for this object's name.
 */
@Suppress("ClassName")
internal object ComposableSingletonsSignUpEducationListPageKt {
  // Introductory message shown at the top of the education list
  internal val `lambda$298304335`: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.signup_education_list_message),
      style = ZaltafenTheme.typography.body1,
      color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f)
    )
  }

  /**
   * The label lambdas emit Text with no explicit style, so they take the text style supplied by
   * the surrounding composable, unlike the intro message.
   */
  internal val `lambda$882342812`: @Composable () -> Unit = {
    Text(stringResource(R.string.signup_education_list_cta))
  }

  internal val `lambda$1737826431`: @Composable () -> Unit = {
    Text(stringResource(R.string.signup_education_list_add))
  }

  internal val `lambda$-710392535`: @Composable () -> Unit = {
    Text(stringResource(R.string.signup_education_list_empty_cta))
  }

  /**
   * Empty top bar used by the preview, so the page renders with no header.
   */
  private val `lambda$1746109686`: @Composable () -> Unit = {}

  // Preview content of the education list page with no-op callbacks
  private val `lambda$-1046317882`: @Composable () -> Unit = {
    SignUpEducationListPage(
      uiState = SignUpEducationListState(isProcessingAction = true).asSuccess(),
      ijScaffoldState = rememberIJScaffoldState(),
      topBar = `lambda$1746109686`,
      onAddEducationClick = {},
      onSaveClick = {},
      onNoEducationClick = {},
      onEditEducationClick = {}
    )
  }
}
