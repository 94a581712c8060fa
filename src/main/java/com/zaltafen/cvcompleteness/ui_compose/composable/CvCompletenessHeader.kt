/*
 * Draws the CV completeness section header: the title from state, an info action that opens a
 * bottom sheet for the current level, and an expand arrow. Expansion is hoisted: the caller owns
 * expanded and gets the toggled value back through expandedChange.
 */
package com.zaltafen.cvcompleteness.ui_compose.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionTitleActionInfo
import com.zaltafen.base.compose.components.view.LocalFragmentManager
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.cvcompleteness.ui_compose.CvCompletenessInfoBottomSheetFragment
import com.zaltafen.cvcompleteness.ui_compose.R
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessState

@Composable
fun CvCompletenessHeader(
    state: CvCompletenessState,
    expanded: Boolean,
    expandedChange: (Boolean) -> Unit,
) {

    // The fragment manager is read during composition so that the click lambda can later show the
    // info sheet with the tag "CvCompletenessInfo".
    val fragmentManager = LocalFragmentManager.current

    // The unnamed Modifier and {} arguments bind by position, so their order here must match the
    // parameter order of IJSectionHeader.
    IJSectionHeader(
        title = { Text(state.title) },
        Modifier,
        { },
        action = {
            IJSectionTitleActionInfo(
                onClick = {
                    CvCompletenessInfoBottomSheetFragment
                        .buildFragment(state.level)
                        .show(fragmentManager, "CvCompletenessInfo")
                },
            )
        },
        {
            // The expand toggle is only shown while there are pending actions
            AnimatedVisibility(visible = state.actions.isNotEmpty()) {
                // The new value is the negation of the current one, for example expanded true
                // sends false; the arrow flips only after the caller passes the updated value back
                // in.
                IconButton(onClick = { expandedChange(!expanded) }) {
                    // The arrow points up while expanded, as a hint to collapse, and down while
                    // collapsed.
                    Icon(
                        painter = painterResource(
                            if (expanded) R.drawable.ic_arrow_top_fill else R.drawable.ic_arrow_down_fill
                        ),
                        contentDescription = null,
                        tint = ZaltafenTheme.colors.neutral,
                    )
                }
            }
        },
        size = IJSectionHeaderDefaults.Size.Large,
    )
}
