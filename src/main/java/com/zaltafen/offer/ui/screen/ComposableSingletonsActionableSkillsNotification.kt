/*
 * Keeps one composable lambda that shows the actionable-skills notification's OK label, created
 * once with the object and handed out unchanged by the accessor below.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.offer.ui.R

object ComposableSingletonsActionableSkillsNotificationKt {
  private val okText: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_match_skills_notification_ok))
  }

  // Preview content
  private val screenPreview: @Composable () -> Unit = {
    ActionableSkillsNotificationScreen {}
  }

  fun `getLambda$_164988847$ui_release`(): @Composable () -> Unit = okText
}
