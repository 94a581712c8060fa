/*
 * Holds four fixed composable lambdas for the consents boarding button bar, each showing one Text
 * read from a string resource: the single-button label, the reject label, the accept label, and
 * the single-button label again.
 */
package com.zaltafen.consents.ui.boarding

import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.zaltafen.consents.ui.R

internal object ComposableSingletonsConsentsButtonBarKt {
  internal val `lambda$2136405416`: @androidx.compose.runtime.Composable () -> Unit = { 
    Text(text = stringResource(R.string.consents_boarding_single_button))
  }
  
  internal val `lambda$2055198800`: @androidx.compose.runtime.Composable () -> Unit = { 
    Text(text = stringResource(R.string.consents_boarding_reject_button))
  }
  
  internal val `lambda$-2123944197`: @androidx.compose.runtime.Composable () -> Unit = { 
    Text(text = stringResource(R.string.consents_boarding_accept_button))
  }
  
  /**
   * Renders the same single-button string as the first property in this object.
   */
  internal val `lambda$-1837946656`: @androidx.compose.runtime.Composable () -> Unit = { 
    Text(text = stringResource(R.string.consents_boarding_single_button))
  }
  
}
