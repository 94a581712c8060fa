/*
 * Returns a bound reference to the view model's CV-seen navigation handler without invoking it.
 */
package com.zaltafen.cv.ui

internal fun navigateToCvSeenAction(viewModel: CvViewModel) =
    viewModel::onNavigateToCvSeen
