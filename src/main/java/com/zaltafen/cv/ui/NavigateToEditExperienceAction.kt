/*
 * Returns a bound reference to the view model's edit-experience navigation handler without
 * invoking it.
 */
package com.zaltafen.cv.ui

internal fun navigateToEditExperienceAction(viewModel: CvViewModel) =
    viewModel::onNavigateToEditExperience
