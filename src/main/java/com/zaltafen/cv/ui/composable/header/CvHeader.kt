/*
 * Shows the CV header card pushed down by a fixed top offset. The card's expanded flag is held
 * locally here, and the navigation and update callbacks are handed to the card. Expansion changes
 * pass through a wrapper that updates the local flag and then tells the caller, so the caller
 * observes the state but does not own it.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.cv.ui.state.CvState

@Composable
fun CvHeader(
  state: CvState.Success,
  updateCvDate: () -> Unit,
  onNavigateToEditPersonalData: () -> Unit,
  onNavigateToEditEmploymentStatus: () -> Unit,
  onNavigateToCvSeen: () -> Unit,
  onNavigateToCompanyReviews: () -> Unit,
  onNavigateToEmploymentStatus: () -> Unit,
  onAvatarClick: () -> Unit,
  onExpandedChange: (Boolean) -> Unit = {},
) {
  // Starts collapsed. remember keeps the value across recompositions only, so it resets to false
  // when the header leaves composition.
  var expanded by remember { mutableStateOf(false) }

  // Only the top inset is non-zero: 72.dp moves the card down, and the other three sides are
  // explicit zeros.
  val modifier = Modifier
    .fillMaxWidth()
    .padding(
      start = 0.dp,
      top = 72.dp,
      end = 0.dp,
      bottom = 0.dp,
    )

  // The local flag is written before onExpandedChange runs, so the card redraws with the new value
  // even when the caller keeps the default no-op.
  CvHeaderCard(
    modifier = modifier,
    state = state,
    expanded = expanded,
    onExpandedChange = {
      expanded = it
      onExpandedChange(it)
    },
    updateCvDate = updateCvDate,
    onNavigateToEditPersonalData = onNavigateToEditPersonalData,
    onNavigateToEditEmploymentStatus = onNavigateToEditEmploymentStatus,
    onNavigateToCvSeen = onNavigateToCvSeen,
    onNavigateToCompanyReviews = onNavigateToCompanyReviews,
    onAvatarClick = onAvatarClick,
  )
}
