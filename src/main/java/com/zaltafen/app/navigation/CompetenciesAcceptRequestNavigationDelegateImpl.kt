/*
 * Opens the competencies survey and an application's detail screen from the accept-request screen.
 * Both launchers are registered on the activity when the delegate is constructed, and their
 * results are ignored.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams
import com.zaltafen.competencies.ui.navigation.CompetenciesContract
import com.zaltafen.competencies.ui.navigation.CompetenciesParams
import com.zaltafen.competencies.ui_compose.R
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestNavigationDelegate

class CompetenciesAcceptRequestNavigationDelegateImpl(
    activity: ComponentActivity,
    competenciesSurveyContract: CompetenciesContract,
    applicationDetailContract: ApplicationDetailContract,
) : CompetenciesAcceptRequestNavigationDelegate {

    private val competenciesSurveyLauncher = activity.registerForActivityResult(competenciesSurveyContract) { }
    private val applicationDetailLauncher = activity.registerForActivityResult(applicationDetailContract) { }

    override fun navigateToSurvey() {
        // The survey is opened with null as the only argument to CompetenciesParams.
        competenciesSurveyLauncher.launch(CompetenciesParams(null))
    }

    override fun navigateToApplicationDetail(applicationId: String) {
        // The detail screen receives the application id together with the string resource for the
        // accept-request success message, taken from the competencies ui_compose resources.
        applicationDetailLauncher.launch(
            ApplicationDetailParams(
                applicationId,
                R.string.competencies_accept_request_success_message,
            ),
        )
    }
}
