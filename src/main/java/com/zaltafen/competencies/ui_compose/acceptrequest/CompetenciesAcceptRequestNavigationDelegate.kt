/*
 * Navigation actions the accept-request activity calls from screen callbacks, each followed there
 * by finish().
 */
package com.zaltafen.competencies.ui_compose.acceptrequest

import com.zaltafen.base.navigation.NavigationDelegate

internal interface CompetenciesAcceptRequestNavigationDelegate : NavigationDelegate {

    fun navigateToSurvey()

    fun navigateToApplicationDetail(applicationId: String)
}
