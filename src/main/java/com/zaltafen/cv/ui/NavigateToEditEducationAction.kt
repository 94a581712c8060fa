/*
 * Returns a bound reference to the view model's edit-education navigation handler without invoking
 * it.
 */
package com.zaltafen.cv.ui

internal fun navigateToEditEducationAction(viewModel: CvViewModel) =
    viewModel::onNavigateToEditEducation
