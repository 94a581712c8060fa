/*
 * Draws the home screen's collapsible header, coloured by the current day moment and laid out by a
 * collapse progress from the caller. HomeHeader tints the status bar and background from the day
 * moment, then passes progress to a MotionLayout that moves between two private constraint sets.
 * At the start, the greeting texts sit at the top with the search bar 16dp below them. At the end,
 * the bar is pinned to the top and the texts are transparent. The ids "homeHeaderTexts" and
 * "homeHeaderSearchBar" link the children to both sets and to the transition, so they must match
 * everywhere.
 */
package com.zaltafen.home.ui.screen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.Transition
import androidx.constraintlayout.compose.layoutId

import com.zaltafen.base.compose.components.searchbar.SearchBar
import com.zaltafen.base.compose.components.searchbar.SearchBarState
import com.zaltafen.base.compose.statusbar.ApplyStatusBarColor
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.home.ui.R
import com.zaltafen.home.ui.screen.composable.daymoment.gradient
import com.zaltafen.home.ui.screen.composable.daymoment.rememberDayMoment
import com.zaltafen.home.ui.screen.composable.daymoment.solidColor
import com.zaltafen.home.ui.screen.composable.daymoment.title

@Composable
@OptIn(ExperimentalMotionApi::class)
internal fun HomeHeader(
    progress: Float,
    userName: String?,
    onSearchBarRequested: () -> Unit
) {
    // Reading the day moment through by means that a change recomposes the header, so the status
    // bar, background, title and search bar brush are recoloured together.
    val dayMoment by rememberDayMoment()
    ApplyStatusBarColor(dayMoment.solidColor())

    // The background is applied before the padding, so the gradient also covers the 16dp inset.
    val modifier = Modifier
        .fillMaxWidth()
        .background(dayMoment.gradient(), alpha = ZaltafenTheme.dims.dim4)
        .padding(16.dp)

    // The texts fade out halfway through the collapse.
    val transition = Transition {
        val homeHeaderTexts = createRefFor("homeHeaderTexts")
        keyAttributes(homeHeaderTexts) {
            // Frame positions run from 0 to 100 across progress, so the texts are fully
            // transparent from progress 0.5 onward. Without this keyframe, the fade would follow
            // only the end set's alpha and finish at 1.0.
            frame(50) {
                alpha = 0f
            }
        }
    }

    // Progress is expected to run from 0 to 1. A value of 0 lays out the start set, 1 lays out the
    // end set, and values in between are interpolated.
    MotionLayout(
        start = startConstraintSet,
        end = endConstraintSet,
        transition = transition,
        progress = progress,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.layoutId("homeHeaderTexts"),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = dayMoment.title(userName),
                style = ZaltafenTheme.typography.headline1,
                color = ZaltafenTheme.colors.primary
            )
            Text(
                text = stringResource(id = R.string.day_moment_subtitle),
                style = ZaltafenTheme.typography.body2,
                color = ZaltafenTheme.colors.primary
            )
        }

        SearchBar(
            modifier = Modifier.layoutId("homeHeaderSearchBar"),
            state = SearchBarState.Home,
            brush = dayMoment.gradient(),
            onClick = onSearchBarRequested
        ) {
        }
    }
}

private val startConstraintSet = ConstraintSet {
    val homeHeaderTextsReference = createRefFor("homeHeaderTexts")
    val homeHeaderSearchBarReference = createRefFor("homeHeaderSearchBar")

    constrain(homeHeaderTextsReference) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    constrain(homeHeaderSearchBarReference) {
        // Because the bar is chained to the texts' bottom, its expanded position depends on how
        // tall the texts are.
        top.linkTo(homeHeaderTextsReference.bottom, margin = 16.dp)
        start.linkTo(homeHeaderTextsReference.start)
    }
}

private val endConstraintSet = ConstraintSet {
    val homeHeaderTextsReference = createRefFor("homeHeaderTexts")
    val homeHeaderSearchBarReference = createRefFor("homeHeaderSearchBar")

    constrain(homeHeaderTextsReference) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        alpha = 0f
    }

    constrain(homeHeaderSearchBarReference) {
        // In the end set, the bar slides up over the texts' area, and the texts keep their place
        // with alpha 0.
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
