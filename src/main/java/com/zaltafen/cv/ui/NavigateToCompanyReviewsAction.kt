/*
 * Returns a bound reference to the view model's company-reviews navigation handler without
 * invoking it.
 */
package com.zaltafen.cv.ui

internal fun navigateToCompanyReviewsAction(viewModel: CvViewModel) =
    viewModel::onNavigateToCompanyReviews
