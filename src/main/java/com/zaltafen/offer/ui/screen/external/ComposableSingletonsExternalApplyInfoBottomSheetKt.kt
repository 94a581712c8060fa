/*
 * Keeps the fixed composable pieces of the external-apply info bottom sheet as values in one
 * object, so every use shares the same lambda instance. The pieces are the legal note body, its
 * title, the button label, and the sheet content rendered with a no-op continue handler.
 */
package com.zaltafen.offer.ui.screen.external

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.offer.ui.R

object ComposableSingletonsExternalApplyInfoBottomSheetKt {
  /**
   * The AnimatedVisibilityScope receiver means this body runs as animated-visibility content. The
   * 4 dp spacer sets the note apart from whatever sits above it.
   */
  internal val lambda1878052295: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
      modifier =
      Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Spacer(modifier = Modifier.height(4.dp),)
      // The dimmed onSurface colour and body2 style set the note apart from the title, and the 8
      // dp horizontal padding indents it.
      Text(
        modifier =
        Modifier.padding(horizontal = 8.dp),
        text = stringResource(R.string.offer_detail_external_apply_info_legal_note_message),
        color = ZaltafenTheme.colors.onSurface.getDim1(),
        style = ZaltafenTheme.typography.body2
      )
    }
  }

  internal val lambda751976582: @Composable () -> Unit = {
    Text(text = stringResource(R.string.offer_detail_external_apply_info_legal_note_title))
  }

  internal val lambda1161272253: @Composable () -> Unit = {
    Text(text = stringResource(R.string.offer_detail_external_apply_info_button))
  }

  private val lambda636605616: @Composable () -> Unit = {
    ExternalApplyInfoBottomSheetContent(onContinueClick = {})
  }
}
