package com.zaltafen.skill.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.ZaltafenTheme

// Draws the skill input and shows a hint on top of it while the skill is blank
@Composable
internal fun SkillSelectorPlaceholder(skill: String, content: @Composable () -> Unit) {
  Box(contentAlignment = Alignment.TopStart) {
    // The input is drawn first so the hint sits above it.
    content()
    // Whitespace-only input also counts as blank and keeps the hint.
    if (skill.isBlank()) {
      val text = stringResource(id = R.string.skill_selector_placeholder)
      Text(color = ZaltafenTheme.colors.onSurface.copy(alpha = 0.6f), text = text, style = ZaltafenTheme.typography.body1)
    }
  }
}
