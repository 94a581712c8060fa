/*
 * Returns a bound reference to the view model's edit-language navigation handler without invoking
 * it.
 */
package com.zaltafen.cv.ui

internal fun navigateToEditLanguageAction(viewModel: CvViewModel) =
    viewModel::onNavigateToEditLanguage
