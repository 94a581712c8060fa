/*
 * Holds one reusable composable lambda that renders the localized edit-experience call-to-action
 * label as plain text.
 */
package com.zaltafen.experience.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletons_EditExperienceTopBarKt {

  @JvmField
  internal val `lambda-1175751722`: @Composable () -> Unit = @Composable {
    Text(text = stringResource(R.string.edit_experience_cta))
  }
}
