/*
 * Hosts the accept-request flow in Compose: a view model from Koin, built from the given params,
 * drives the screen, and this composable only turns its side effects into the three navigation
 * callbacks the caller supplies. The scaffold has an empty top bar and shows the default page
 * content for the current UI state, with empty success content.
 */
package com.zaltafen.competencies.ui_compose.acceptrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestSideEffect.Close
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestSideEffect.NavigateToApplicationDetail
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestSideEffect.NavigateToCompetenciesSurvey
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CompetenciesAcceptRequestScreen(
    params: CompetenciesAcceptRequestParams,
    model: CompetenciesAcceptRequestViewModel = koinViewModel { parametersOf(params) },
    navigateToSurvey: () -> Unit,
    navigateToApplicationDetail: (applicationId: String) -> Unit,
    close: () -> Unit
) {
    IJScreen(rememberScreenScope(model), null) { uiState ->
        ScreenSideEffectHandler {
            when (it) {
                is NavigateToApplicationDetail -> {
                    navigateToApplicationDetail(it.applicationId)
                }
                is NavigateToCompetenciesSurvey -> {
                    navigateToSurvey()
                }
                is Close -> {
                    close()
                }
            }
        }
        IJScaffold(topBar = { }) {
            DefaultPageContent(
                uiState,
                unauthorizedError = { LaunchedEffect(model) { model.onLoginRequest() } }
            ) { }
        }
    }
}
