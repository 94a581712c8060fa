/*
 * Holds three composable lambdas for the filters list page: a top bar with a close icon and a
 * title, plus the texts for the clear and apply actions. Each is built once with the object and
 * reused on every read.
 */
package com.zaltafen.filters.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.TopBarNavigationCloseIcon

@StabilityInferred(parameters = 0)
@Suppress("all")
internal object `ComposableSingletons$FiltersListPageKt` {
  internal val `lambda$-1155683272`: @Composable () -> Unit = @Composable {
    ZaltafenTopBar(
      navigationIcon = navigationIcon@ {
        TopBarNavigationCloseIcon()
      },
      titleText = titleText@ {
        Text(
          text = stringResource(R.string.filter_list_title),
        )
      },
    )
  }

  internal val `lambda$-1649802921`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.filter_action_clear),
    )
  }

  internal val `lambda$-1909633603`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.filter_action_apply),
    )
  }
}
