/*
 * Provides a single dimmed body2 label for the empty search-preferences offers.
 */
package com.zaltafen.home.ui.screen.composable.searchpreferences

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.home.ui.R

/**
 * Static instances of composable lambdas used by the empty search preferences offers.
 */
public object `ComposableSingletons$HomeSearchPreferencesEmptyOffersKt` {
  /**
   * The ColumnScope receiver means this lambda can only be placed as content of a composable that
   * provides a ColumnScope, such as Column.
   */
  internal val `lambda$_1830980982`: @Composable ColumnScope.() -> Unit = {
    Text(text = stringResource(R.string.home_search_preferences_section_empty_label),
        color = ZaltafenTheme.colors.onSurface.getDim1(), style =
        ZaltafenTheme.typography.body2)
  }
}
