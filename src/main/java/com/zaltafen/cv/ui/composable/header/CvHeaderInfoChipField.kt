package com.zaltafen.cv.ui.composable.header

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * One labelled value of the employment-status header block (written from its caller,
 * CvHeaderEmploymentStatusInfo): the label given by [labelId] over [text]; a null text shows the
 * same empty-field placeholder as the other header fields, as it is drawn by [CvHeaderInfoField].
 */
@Composable
internal fun CvHeaderInfoChipField(
    @StringRes labelId: Int,
    text: String?,
) {
    // This only forwards. Changes to the label or the null placeholder belong in
    // CvHeaderInfoField.
    CvHeaderInfoField(label = labelId, value = text)
}
