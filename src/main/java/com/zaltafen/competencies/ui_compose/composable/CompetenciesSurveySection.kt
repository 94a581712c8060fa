/*
 * Shows the competencies survey area as one of two views picked by the state's subtype, animating
 * between them whenever the state changes. A pending state shows an empty-section item that hands
 * the state's url to onEmptyClick when tapped. A survey state shows a rounded, clickable row that
 * calls onCompleteClick. The callbacks pass straight from the public entry point down to the
 * private views, and this code holds no state of its own.
 */
package com.zaltafen.competencies.ui_compose.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.competencies.ui_compose.R
import com.zaltafen.competencies.ui_compose.state.CompetenciesState

@Composable
fun CompetenciesSurveySection(
    competenciesState: CompetenciesState,
    onEmptyClick: (url: String) -> Unit,
    onCompleteClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A transition starts whenever the new state is not equal to the current one. That
        // includes a switch between two Pending states with different urls.
        AnimatedContent(
            targetState = competenciesState,
            label = "CompetenciesSurveySection"
        ) {
            // This branches on the lambda's own state rather than on competenciesState. During a
            // transition, the outgoing view therefore keeps rendering the state it was created
            // for.
            when (it) {
                is CompetenciesState.Pending -> CompetenciesStatePending(
                    competenciesState = it,
                    onEmptyClick = onEmptyClick
                )

                is CompetenciesState.Survey -> CompetenciesStateSurvey(
                    expirationDate = it.expirationDate,
                    onCompleteClick = onCompleteClick
                )
            }
        }
    }
}

@Composable
private fun CompetenciesStatePending(
    competenciesState: CompetenciesState.Pending,
    onEmptyClick: (url: String) -> Unit
) {
    IjSectionEmptyItem(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.competencies_item_pending_subtitle),
    ) {
        // The url comes from the Pending instance this view was composed with.
        onEmptyClick(competenciesState.url)
    }
}

@Composable
private fun CompetenciesStateSurvey(expirationDate: String, onCompleteClick: () -> Unit) {
    CompetenciesRow(onClick = onCompleteClick) {
    }
}

@Composable
private fun CompetenciesRow(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The horizontal padding sits outside the Surface, so the 16dp gap is not part of the rounded
    // shape.
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        // Because clickable comes before padding, the 8dp inset still counts as tap area.
        Row(
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .padding(all = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children are laid out from the start edge and centered vertically.
            content()
        }
    }
}
