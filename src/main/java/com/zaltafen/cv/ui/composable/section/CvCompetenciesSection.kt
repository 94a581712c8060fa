/*
 * Renders the competencies part of a CV screen and connects it to a shared CompetenciesViewModel.
 * Refresh signals from the section manager trigger a retry on the view model. Header and body
 * clicks are routed to view model methods rather than straight to the navigation lambdas. Those
 * lambdas are invoked only from the side-effect handler passed to IJComponent.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.arrowRightTopBig
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.competencies.ui_compose.R
import com.zaltafen.competencies.ui_compose.composable.CompetenciesSurveySection
import com.zaltafen.competencies.ui_compose.state.CompetenciesSideEffect
import com.zaltafen.competencies.ui_compose.state.CompetenciesState
import com.zaltafen.competencies.ui_compose.viewmodel.CompetenciesViewModel
import com.zaltafen.cv.ui.composable.CvAddButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.compose.viewmodel.koinViewModel

/**
 * The caller must provide the section manager and both navigation callbacks; the view model
 * defaults to the one resolved by Koin.
 */
@Composable
fun CvCompetenciesSection(
    modifier: Modifier = Modifier,
    viewModel: CompetenciesViewModel = koinViewModel<CompetenciesViewModel>(),
    competenciesSectionManager: CompetenciesSectionManager,
    onNavigateToSurveyRequested: (String) -> Unit,
    onNavigateToSurveyDone: () -> Unit,
) {
    // Reload the competencies whenever the section manager asks for a refresh
    LaunchedEffect(competenciesSectionManager) {
        // The effect is keyed on the manager, so passing a different instance cancels the old
        // collection and starts a new one. Because launchIn uses the effect's scope, collection
        // also stops when the section leaves composition. Each emission calls onRetry once.
        competenciesSectionManager.refreshFlow.onEach { viewModel.onRetry() }.launchIn(this)
    }

    // Keying remember on both callbacks keeps the handler's identity stable across recompositions
    // while still rebuilding it when a caller passes new callbacks, so stale ones are never
    // invoked.
    val onSideEffect: CoroutineScope.(CompetenciesSideEffect) -> Unit =
        remember(onNavigateToSurveyRequested, onNavigateToSurveyDone) {
            { sideEffect ->
                when (sideEffect) {
                    is CompetenciesSideEffect.NavigateToSurveyRequested -> onNavigateToSurveyRequested(
                        sideEffect.url
                    )

                    // This side effect carries no payload, unlike the requested case, which
                    // forwards its url.
                    CompetenciesSideEffect.NavigateToSurveyDone -> onNavigateToSurveyDone()
                }
            }
        }

    // The content lambda receives the current state on each update, and the header and body below
    // both read from it.
    IJComponent(
        viewModel = viewModel,
        onSideEffect = onSideEffect
    ) { state ->
        IJSection(
            header = {
                IJSectionHeader(
                    title = { Text(text = stringResource(R.string.competencies_section_header_title)) },
                    size = IJSectionHeaderDefaults.Size.Large,
                    trailing = {
                        if (state is CompetenciesState.Pending) {
                            // The action appears only while the state is Pending; the smart cast
                            // from that check is what allows reading state.url inside the click
                            // lambda.
                            CvAddButton(
                                text = stringResource(R.string.competencies_section_header_action),
                                vector = IjIcons.outlined.arrowRightTopBig,
                                onClick = remember(viewModel, state) {
                                    {
                                        // Because state is a remember key, a new Pending state
                                        // with a different url yields a fresh lambda instead of
                                        // reusing the old url.
                                        viewModel.onNavigateToSurveyRequested(state.url)
                                    }
                                }
                            )
                        }
                    }
                )
            },
            modifier = modifier.testTag("CvCompetenciesSection")
        ) {
            // The body receives every state variant. The empty-click lambda gets its url from the
            // child, and the complete-click lambda takes no argument.
            CompetenciesSurveySection(
                competenciesState = state,
                onEmptyClick = remember(viewModel) {
                    { url: String -> viewModel.onNavigateToSurveyRequested(url) }
                },
                onCompleteClick = remember(viewModel) { { viewModel.onNavigateToSurveyDone() } }
            )
        }
    }
}
