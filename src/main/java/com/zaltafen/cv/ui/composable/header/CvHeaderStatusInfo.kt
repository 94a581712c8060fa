/*
 * Lists five status fields of a loaded CV as labeled rows, spaced 16.dp apart inside one tappable
 * dashed section. The two fields passed through asLabel are converted only when non-null, so a
 * missing value reaches CvHeaderInfoField as null.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.asLabel
import com.zaltafen.cv.ui.state.CvState

@Composable
fun CvHeaderStatusInfo(
  state: CvState.Success,
  onClick: () -> Unit,
) {
  // The whole section is one tap target, so tapping any row invokes onClick.
  CvHeaderSection(onClick = onClick) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
      CvHeaderInfoField(R.string.cv_header_status_section_driving_license_label, state.cv.drivingLicense)
      CvHeaderInfoField(R.string.cv_header_status_section_own_vehicle_label, state.cv.vehicleOwner?.asLabel())
      CvHeaderInfoField(R.string.cv_header_status_section_nationality_label, state.cv.nationality)
      CvHeaderInfoField(R.string.cv_header_status_section_work_permit_label, state.cv.workPermit)
      CvHeaderInfoField(R.string.cv_header_status_section_freelance_label, state.cv.isFreelance?.asLabel())
    }
  }
}
