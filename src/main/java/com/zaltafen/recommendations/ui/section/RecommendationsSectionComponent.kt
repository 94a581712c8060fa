/*
 * Renders a recommendations section by turning a view model's section state into empty, loading or
 * offer-list content. The view model comes from Koin, built with params unless the caller passes
 * one, and IJComponent hands its current state to the content lambda. On each state change an
 * effect reports the shown offer items to offersUpdated. The content branch draws OfferList with
 * headers from the header lambda and routes list callbacks back to the view model, while only
 * offer clicks reach offerClicked.
 */
package com.zaltafen.recommendations.ui.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListEvent
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.offerlist.ui.screen.rememberOfferListStaticScrollState

/**
 * contentPadding defaults to 16dp on start, end and bottom, with no top inset.
 */
@Composable
fun RecommendationsSectionComponent(
    params: RecommendationsByOfferParams,
    header: @Composable (OfferListSection) -> OfferListSectionHeader,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
    emptyContent: @Composable () -> Unit = {},
    loadingContent: @Composable () -> Unit = {},
    offersUpdated: (List<OfferListItemUiModel.OfferItem>) -> Unit = {},
    offerClicked: (OfferListItemUiModel.OfferItem) -> Unit = {},
    viewModel: RecommendationsSectionViewModel = koinViewModel { parametersOf(params) },
    navigationDelegate: OfferListNavigationDelegate
) {
    IJComponent(viewModel, {}) { sectionState ->
        // Report the offers shown in the section each time the state changes
        LaunchedEffect(sectionState) {
            // For content, items from every section are flattened and only OfferItem entries are
            // kept, so two sections holding two offers and one other item report three offers.
            when (sectionState) {
                // Loading reports nothing, so the caller keeps the last list until Empty or
                // content arrives.
                RecommendationsSectionState.Loading -> { }
                RecommendationsSectionState.Empty -> offersUpdated(emptyList())
                is RecommendationsSectionState.RecommendationsContent -> offersUpdated(
                    sectionState.offerListState.sections.flatMap { it.items }.filterIsInstance<OfferListItemUiModel.OfferItem>()
                )
            }
        }
        when (sectionState) {
            RecommendationsSectionState.Empty -> {

                emptyContent()
            }
            RecommendationsSectionState.Loading -> {

                loadingContent()
            }
            is RecommendationsSectionState.RecommendationsContent -> {

                // This local name hides the outer state; header(it) runs once per section on each
                // recomposition, since the mapped copy is not remembered.
                val sectionState = sectionState.offerListState.copy(sections = sectionState.offerListState.sections.map {
                    it.copy(header = header(it))
                })

                // Because it is remembered inside this branch, going to Loading or Empty and back
                // starts a fresh scroll state.
                val scrollState = rememberOfferListStaticScrollState()

                OfferList(
                    modifier = modifier,
                    offerListState = sectionState,
                    onSectionsUpdated = viewModel::onSectionsUpdated,
                    onActionPerformed = { },
                    onLoginRequested = viewModel::onLoginRequest,
                    delegate = viewModel,
                    navigationDelegate = navigationDelegate,
                    contentPadding = contentPadding,
                    scrollState = scrollState,
                    onEvent = { event ->
                        when (event) {
                            is OfferListEvent.OfferClicked -> offerClicked(event.offerItem)
                            // The other list events are handled by OfferList through the delegate.
                            else -> Unit
                        }
                    }
                )
            }
        }
    }
}
