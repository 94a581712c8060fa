/*
 * Builds the CV header block of company-related entries, each a tappable row with a label and an
 * optional count badge. The public composable reads counts and flags from a successful CV state
 * and passes each row's tap to a caller callback. The private row composable handles layout, the
 * click area and the badge rule.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.state.CvState

/**
 * Holds no state of its own, so a new state simply redraws the rows.
 */
@Composable
internal fun CvHeaderCompaniesInfo(state: CvState.Success, onCvSeenClick: () -> Unit, onCompanyReviewsClick: () -> Unit) {
  CvHeaderSection(
    contentPadding = PaddingValues(16.dp),
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      CvHeaderCompaniesRow(
        label = stringResource(id = R.string.cv_header_companies_section_cv_seen),
        badge = state.cvSeenCount,
        onClick = onCvSeenClick,
      )

      // The reviews row animates in or out. It shows only when reviews are enabled and the CV
      // lists at least one experience, so an empty experience list hides it even with the flag on.
      AnimatedVisibility(
        visible = state.companyReviewEnabled && state.cv.experience.isNotEmpty(),
      ) {
        CvHeaderCompaniesRow(
          label = stringResource(id = R.string.cv_header_companies_section_reviews),
          badge = 0,
          onClick = onCompanyReviewsClick,
        )
      }
    }
  }
}

@Composable
private fun CvHeaderCompaniesRow(label: String, badge: Int, onClick: () -> Unit) {
  // Clip comes before clickable so the press ripple stays inside the rounded corners. Padding
  // comes after so the padded space is also tappable.
  val modifier = Modifier
    .fillMaxWidth()
    .clip(RoundedCornerShape(8.dp))
    .clickable { onClick() }
    .padding(vertical = 12.dp, horizontal = 8.dp)

  Row(
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier,
  ) {
    Text(
      text = label,
      style = ZaltafenTheme.typography.body2,
      color = ZaltafenTheme.colors.primary,
    )

    // Zero or negative counts show no badge, while a count of 3 shows "3" beside the label.
    if (badge > 0) {
      Badge(
        backgroundColor = ZaltafenTheme.colors.secondary,
      ) {
        Text(
          text = badge.toString(),
          style = ZaltafenTheme.typography.overline,
          color = ZaltafenTheme.colors.onSecondary,
        )
      }
    }
  }
}
