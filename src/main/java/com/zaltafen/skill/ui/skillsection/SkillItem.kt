/*
 * Renders one full-width, clickable row of a skill list. The row text comes from
 * BoldSubstringSpan, built from the item string and state.skill, and a tap reports the row's
 * string.
 */
package com.zaltafen.skill.ui.skillsection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.annotatedstring.BoldSubstringSpan
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
internal fun SkillItem(
    scope: LazyItemScope,
    items: List<String>,
    onSkillSelected: (String) -> Unit,
    index: Int,
    state: SkillSelectorState
) {
    // Because clickable comes before padding in the modifier chain, the 16dp padding is part of
    // the touch area.
    Text(
        text = BoldSubstringSpan(items[index], state.skill),
        color = ZaltafenTheme.colors.onSurface,
        style = ZaltafenTheme.typography.body1,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // items[index] is read when the tap happens, so the index must still be valid for
                // items at that time.
                onSkillSelected(items[index])
            }
            .padding(16.dp),
    )
}
