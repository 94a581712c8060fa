/*
 * Holds two shared composable lambdas that take no input: one shows the add-skill-suggestion
 * loading view, the other a Text with the common "add" label.
 */
package com.zaltafen.skill.ui.addskillsuggestion

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zaltafen.base.ui.utils.getCommonStrings

/**
 * Composable lambdas that capture nothing, kept as single shared instances.
 */
public object ComposableSingletonsAddSkillSuggestionBottomSheetContentComponentKt {
  private val lambda674181091: @Composable () -> Unit = { ->
    AddSkillSuggestionLoading()
  }

  /**
   * Reads LocalContext.current, so it only works inside a composition.
   */
  internal val lambda1852149306: @Composable () -> Unit = { ->
    Text(getCommonStrings(LocalContext.current).add)
  }
}
