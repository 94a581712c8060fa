/*
 * Each property wraps one composable block in composableLambdaInstance once, when the object is
 * first accessed. The same untracked lambda instance is then reused across compositions instead of
 * being rebuilt. The UNCHECKED_CAST suppression covers the casts back to the composable function
 * type.
 */
@file:Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")

package com.zaltafen.signup.ui.experience.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.component.FieldErrorText

// Cached composable lambdas for the date error texts of the experience item.
internal object ComposableSingletonsSignUpExperienceItemKt {
  /**
   * Shows the starting-date hint string as field error text.
   */
  internal val `lambda$-843973539`: @Composable () -> Unit = composableLambdaInstance(
    key = -843973539,
    tracked = false,
    block = @Composable {
      FieldErrorText(
        text = stringResource(R.string.signup_education_item_starting_date_hint),
      )
    }
  ) as @Composable () -> Unit

  /**
   * Shows the ending-date hint string as field error text, in the same way as the lambda above.
   */
  internal val `lambda$-101289046`: @Composable () -> Unit = composableLambdaInstance(
    key = -101289046,
    tracked = false,
    block = @Composable {
      FieldErrorText(
        text = stringResource(R.string.signup_education_item_ending_date_hint),
      )
    }
  ) as @Composable () -> Unit
}
