/*
 * Resolves an access request token to either the survey or an existing application's detail. On
 * init, retry and successful login, it emits Loading, asks the use case for the permission and
 * then emits a navigation side effect. A cancelled login closes the screen instead.
 */
package com.zaltafen.competencies.ui_compose.acceptrequest

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.competencies.domain.CompetenciesAccessRequestUseCase

class CompetenciesAcceptRequestViewModel(
    private val params: CompetenciesAcceptRequestParams,
    private val competenciesAccessRequestUseCase: CompetenciesAccessRequestUseCase
) : BaseViewModel<Unit, CompetenciesAcceptRequestState, CompetenciesAcceptRequestSideEffect>() {

    override fun onInit() = bringAccessPermission()

    private fun bringAccessPermission() {
        launch {
            emitSuccess(CompetenciesAcceptRequestState.Loading)
            val accessPermission = competenciesAccessRequestUseCase.bringAccessPermission(params.token)
            // A completed test sends the user to the detail of the returned application id;
            // otherwise the survey starts.
            if (accessPermission.hasCompleteTest) {
                emitSideEffect(CompetenciesAcceptRequestSideEffect.NavigateToApplicationDetail(accessPermission.applicationId))
            } else {
                emitSideEffect(CompetenciesAcceptRequestSideEffect.NavigateToCompetenciesSurvey)
            }
        }
    }

    override fun onRetry() {
        // The base retry step runs before the request is restarted.
        super.onRetry()
        bringAccessPermission()
    }

    override fun onLoggedIn() {
        bringAccessPermission()
    }

    override fun onLoginCancelled() {
        emitSideEffect(CompetenciesAcceptRequestSideEffect.Close)
    }

}
