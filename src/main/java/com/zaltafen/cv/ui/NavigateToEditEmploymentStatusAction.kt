/*
 * Returns a bound reference to the view model's edit-employment-status navigation handler without
 * invoking it.
 */
package com.zaltafen.cv.ui

internal fun navigateToEditEmploymentStatusAction(viewModel: CvViewModel) =
    viewModel::onNavigateToEditEmploymentStatus
