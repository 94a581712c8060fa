/*
 * Holds two fixed composable lambdas for the match indicator: a check-mark icon, and a column with
 * labelled samples of the Progress, Full, Unmatched and Missing types. As object properties, each
 * lambda is built once, and every read returns the same instance.
 */
package com.zaltafen.base.compose.components.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.filled
import com.zaltafen.base.compose.icons.ijicons.filled.checkbig
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Suppress("detekt.ObjectPropertyNaming")
object ComposableSingletonsMatchIndicatorKt {
  /**
   * Internal, so other code in this module can use it as icon content. The check fills its slot
   * minus 4 dp of padding on each side and uses the success-container tint.
   */
  internal val `lambda-453795476`: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = IjIcons.filled.checkbig,
        contentDescription = "", // Decorative
        modifier = Modifier.fillMaxSize().padding(4.dp),
        tint = ZaltafenTheme.colors.onSuccessContainer
    )
  }

  /**
   * Private, so only this object can read it. It stacks the samples on a neutral background with
   * 24 dp of padding and 4 dp gaps between children.
   */
  private val `lambda-675512831`: @Composable () -> Unit = @Composable {
    Column(
        modifier = Modifier.background(ZaltafenTheme.colors.neutralContainer)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
      Text("Progress")
      // The values 0.35 and 0.85 show the progress indicator at a low and a high fraction.
      IjMatchIndicator(matchIndicatorType = MatchIndicatorType.Progress(0.35f))
      IjMatchIndicator(matchIndicatorType = MatchIndicatorType.Progress(0.85f))

      Text("Full")
      IjMatchIndicator(matchIndicatorType = MatchIndicatorType.Full)

      Text("Unmatched")
      IjMatchIndicator(matchIndicatorType = MatchIndicatorType.Unmatched)

      Text("Missing")
      IjMatchIndicator(matchIndicatorType = MatchIndicatorType.Missing)
    }
  }
}
