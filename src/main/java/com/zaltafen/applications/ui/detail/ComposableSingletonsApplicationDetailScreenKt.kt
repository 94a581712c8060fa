/*
 * Holds the composable lambdas for the detail screen's top bar: a Text showing the
 * application_detail_title string, and a ZaltafenTopBar that takes that Text as its title slot.
 */
package com.zaltafen.applications.ui.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.applications.ui.R
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar

@Suppress("ClassName")
internal object ComposableSingletonsApplicationDetailScreenKt {
  private val `lambda$-523432072`: @Composable () -> Unit =
      {
        Text(
            text = stringResource(R.string.application_detail_title),
        )
      }

  internal val `lambda$1307760688`: @Composable () -> Unit =
      {
        ZaltafenTopBar(
          title = `lambda$-523432072`,
        )
      }
}
