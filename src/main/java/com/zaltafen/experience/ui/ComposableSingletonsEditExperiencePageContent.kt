/*
 * Holds six composable lambdas for the experience edit page, each drawing one Material Text whose
 * string comes from resources. As vals of an object, each lambda is built once when the object
 * initializes, and every read returns that same instance.
 */
package com.zaltafen.experience.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.res.stringResource

@StabilityInferred(parameters = 0)
@Suppress("all")
internal object ComposableSingletonsEditExperiencePageContentKt {
  internal val `lambda$-185846201`: @Composable () -> Unit = @Composable {
    // stringResource resolves against the resources of the current composition, so the label
    // follows a locale or configuration change when it recomposes.
    Text(
      text = stringResource(R.string.edit_experience_hide_salary_label),
    )
  }

  internal val `lambda$1298915056`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.edit_experience_hide_experience_label),
    )
  }

  internal val `lambda$-1002281291`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.edit_experience_alert_label),
    )
  }

  internal val `lambda$-1785982743`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.edit_experience_delete_cta_label),
    )
  }

  internal val `lambda$275047559`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.edit_experience_working_currently_label),
    )
  }

  internal val `lambda$1093801532`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(R.string.edit_experience_salary_without_salary_label),
    )
  }
}
