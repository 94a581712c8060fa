/*
 * Stores reusable composable lambdas for the description dialog. Two render the localized labels
 * for its negative and positive buttons, and one draws an image. A private lambda renders
 * ExperienceDescriptionDialogContent.
 */
package com.zaltafen.experience.ui

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ComposableSingletons_ExperienceDescriptionDialogKt {

  @JvmField
  internal val `lambda-2007497814`: @Composable () -> Unit = @Composable {
    Text(text = stringResource(R.string.edit_experience_generate_description_popup_negative_button_label))
  }

  @JvmField
  internal val `lambda$325559854`: @Composable () -> Unit = @Composable {
    Text(text = stringResource(R.string.edit_experience_generate_description_popup_positive_button_label))
  }

  @JvmField
  internal val `lambda$1460209754`: @Composable () -> Unit = @Composable {
    // A null contentDescription makes accessibility services treat this image as decorative.
    Image(painter = painterResource(R.drawable.extra_search_ai), contentDescription = null)
  }

  private val `lambda-10473694`: @Composable () -> Unit = @Composable {
    // Every callback here is an empty lambda, so dismissing, skipping or generating in this
    // rendering does nothing.
    ExperienceDescriptionDialogContent(onDismissRequest = {}, onSkipClick = {}, onGenerateDescriptionClick = {})
  }
}
