/*
 * Draws one clickable row of the skill list for a given index. The row's text is built from that
 * item and the current query in state.skill. A click hands the item to onSkillSelected through a
 * remembered SkillSelectorPageSkillClick.
 */
package com.zaltafen.skill.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.span.BoldSubstringSpan

class SkillSelectorPageItem(
    private val items: List<String>,
    private val onSkillSelected: (String) -> Unit,
    private val state: SkillSelectorState,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or the lookup throws.
        val item = items[index]

        Text(
            text = BoldSubstringSpan(item, state.skill),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(onSkillSelected, item) {
                        // Keyed on callback and item, so the same handler object is kept across
                        // recompositions.
                        SkillSelectorPageSkillClick(
                            onSkillSelected = onSkillSelected,
                            skill = item,
                        )
                    }
                )
                .padding(16.dp),
            style = ZaltafenTheme.typography.body1,
            color = ZaltafenTheme.colors.onSurface,
        )
    }
}
