/*
 * Holds composable lambdas for the empty search-preferences section. The first three are Text
 * slots for its title, caption and call-to-action strings. The last two render the section with
 * no-op callbacks inside a Surface. Each lambda is created once as an object field and reused.
 */
package com.zaltafen.home.ui.screen.composable.searchpreferences

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.home.ui.R

/**
 * Static instances of composable lambdas used by the empty search preferences section.
 */
public object `ComposableSingletons$HomeSearchPreferencesEmptyKt` {
  internal val `lambda$_1816740967`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_search_preferences_section_empty_state_title))
  }

  internal val `lambda$375772826`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_search_preferences_section_empty_state_caption))
  }

  internal val `lambda$_1636620387`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_search_preferences_section_empty_state_cta))
  }

  private val `lambda$_325258304`: @Composable () -> Unit = {
    HomeSearchPreferencesEmpty({ }, { })
  }

  /**
   * This refers to the field above, which object initialization sets first because it is declared
   * earlier. Moving it below this one would leave it null here.
   */
  private val `lambda$_1855099780`: @Composable () -> Unit = {
    Surface(content = `lambda$_325258304`)
  }
}
