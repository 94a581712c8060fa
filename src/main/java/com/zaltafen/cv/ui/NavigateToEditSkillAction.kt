/*
 * Returns a bound reference to the view model's edit-skill navigation handler without invoking it.
 */
package com.zaltafen.cv.ui

internal fun navigateToEditSkillAction(viewModel: CvViewModel) =
    viewModel::onNavigateToEditSkill
