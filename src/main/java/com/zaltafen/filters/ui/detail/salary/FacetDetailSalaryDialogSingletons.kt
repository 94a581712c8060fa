/*
 * Holds one shared composable that shows the salary slider label from string resources.
 */
package com.zaltafen.filters.ui.detail.salary

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.filters.ui.R

@Suppress("ktlint")
internal object FacetDetailSalaryDialogSingletons {
  /**
   * Exposed as a static field for Java callers.
   */
  @JvmField
  val lambda: @Composable () -> Unit = @Composable {
    Text(text = stringResource(R.string.filter_salary_slider_label))
  }
}
