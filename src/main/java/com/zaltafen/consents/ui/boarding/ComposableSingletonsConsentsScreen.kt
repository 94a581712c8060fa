/*
 * Supplies fixed composable content for the consents boarding error state: a title text, a
 * full-size error image from the base UI drawables, and a button label. A private lambda renders a
 * preview-style error page. It passes ConsentsScreenPage a UiState.Error.CustomError wrapping
 * ConsentsError.SendError, a remembered scaffold state, and eight callbacks that do nothing. Each
 * callback is wrapped in remember, so recomposition reuses the same lambda instances instead of
 * creating new ones. As a result, the page shows the send-error state, and every button, checkbox
 * or back action it wires up has no effect.
 */
package com.zaltafen.consents.ui.boarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.consents.ui.R
import com.zaltafen.base.ui.R as BaseUiR

internal object ComposableSingletonsConsentsScreenKt {
  internal val `lambda$-1353422359`: @androidx.compose.runtime.Composable () -> Unit = { 
    Text(text = stringResource(R.string.state_consents_boarding_error_title))
  }
  
  /**
   * fillMaxSize makes the image take all the space its parent allows. The null contentDescription
   * means accessibility services treat it as decorative.
   */
  internal val `lambda$-1209012664`: @androidx.compose.runtime.Composable () -> Unit = { 
    val modifier = Modifier.fillMaxSize()
    Image(painter = painterResource(id = BaseUiR.drawable.state_error_consent_boarding), contentDescription = null, modifier = modifier)
  }
  
  internal val `lambda$-2101262769`: @androidx.compose.runtime.Composable () -> Unit = { 
    Text(text = stringResource(R.string.state_consents_boarding_error_button))
  }
  
  // Error page with no-op callbacks
  private val `lambda$-1116954056`: @androidx.compose.runtime.Composable () -> Unit = { 
    val state = UiState.Error.CustomError(ConsentsError.SendError)
    val consentsScaffoldState = rememberIJScaffoldState()
    val execOnActionReloadError = remember<() -> Unit> { { } }
    val execOnActionScreenIntentError = remember<(BoardingPage.ConsentRequest) -> Unit> { { } }
    val execOnActionIsChecked = remember<(BoardingPage.ConsentRequest) -> Unit> { { } }
    val execOnActiveIntent = remember<(BoardingPage.ConsentRequest) -> Unit> { { } }
    val execOnActionConsentRequest = remember<(BoardingPage.ConsentRequest) -> Unit> { { } }
    val execOnActionSubmit = remember<() -> Unit> { { } }
    val execOnActionGoToSettings = remember<() -> Unit> { { } }
    val execOnActionBack = remember<() -> Unit> { { } }
    ConsentsScreenPage(state, consentsScaffoldState, execOnActionReloadError, execOnActionScreenIntentError, execOnActionIsChecked, execOnActiveIntent, execOnActionConsentRequest, execOnActionSubmit, execOnActionGoToSettings, execOnActionBack)
  }
  
}
