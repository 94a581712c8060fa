package com.zaltafen.cvseen.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.DefaultLoadingState
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.image.ImageLogo
import com.zaltafen.base.compose.components.statepage.GenericStatePage
import com.zaltafen.base.compose.components.statepage.NetworkErrorStatePage
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Company
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.cvseen.events.MyCvVisitsListViewed
import org.koin.androidx.compose.koinViewModel

@Composable
fun QmvScreen(
    qmvNavigationDelegate: QmvNavigationDelegate,
    viewModel: QmvViewModel = koinViewModel(),
) {
    // Side effects become navigation here, so QmvPage only receives callbacks and never navigates
    // itself.
    IJScreen(screenScope = rememberScreenScope(viewModel), screen = MyCvVisitsListViewed()) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                QmvSideEffect.Navigation.Cv -> qmvNavigationDelegate.navigateToCv()
                is QmvSideEffect.Navigation.Company -> qmvNavigationDelegate.navigateToCompany(sideEffect.company)
            }
        }
        QmvPage(
            state = uiState,
            onCompanyClick = viewModel::onCompanyClicked,
            onLoadMoreClick = viewModel::onLoadMoreRequest,
            onEmptyClick = viewModel::onEmptyRetryClick,
        )
    }
}

@Composable
internal fun QmvPage(
    state: UiState<Unit, QmvState>,
    onCompanyClick: (CvSeenItemCompany) -> Unit,
    onLoadMoreClick: () -> Unit,
    onEmptyClick: () -> Unit,
) {
    IJScaffold(topBar = ComposableSingletonsQmvScreen.topBarLambda) {
        UiStateHandler(
            state = state,
            loading = { DefaultLoadingState() },
            placeholder = { NetworkErrorStatePage(onRetry = onLoadMoreClick) },
            content = { qmvState ->
                when (qmvState) {
                    // Loading can come as the outer state or inside QmvState; both show the same
                    // loader.
                    QmvState.Loading -> DefaultLoadingState()
                    // The empty page's button calls onEmptyClick, not the load-more request.
                    QmvState.Empty -> GenericStatePage(
                        title = stringResource(R.string.cv_seen_empty_title),
                        subtitle = stringResource(R.string.cv_seen_empty_subtitle),
                        buttonText = stringResource(R.string.cv_seen_empty_button),
                        onButtonClick = onEmptyClick,
                    )
                    is QmvState.Loaded -> QmvSections(qmvState.sections, onCompanyClick, onLoadMoreClick)
                }
            },
        )
    }
}

@Composable
private fun QmvSections(
    sections: List<CvSeenSection>,
    onCompanyClick: (CvSeenItemCompany) -> Unit,
    onLoadMoreClick: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Every section adds to one lazy list in a fixed order: its optional title, then its
        // content, then its load more button.
        sections.forEach { section ->
            section.title?.let { title ->
                item { Text(text = title, style = ZaltafenTheme.typography.title3) }
            }
            when (val content = section.content) {
                is CvSeenItem.Companies -> items(content.items) { company ->
                    QmvCompany(company, onClick = { onCompanyClick(company) })
                }
                is CvSeenItem.Keywords -> item {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Keyword chips are display only; their click does nothing.
                        content.items.forEach { Chip(style = ChipStyle.Choice, label = it, onClick = {}) }
                    }
                }
            }
            // Only a section with more content on the server offers the next page.
            if (section.hasMoreContent) {
                // Every section with more content gets its own button, but all of them call the
                // same onLoadMoreClick with no section argument.
                item { TextButton(onClick = onLoadMoreClick, content = { ComposableSingletonsQmvScreen.loadMoreLambda() }) }
            }
        }
    }
}

@Composable
private fun QmvCompany(company: CvSeenItemCompany, onClick: () -> Unit) {
    // When company.visible is false, the row is listed but clicking it does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = company.visible, onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ImageLogo(imageUrl = company.icon, placeholder = IjIcons.Outlined.Company, size = 48.dp)
        // weight(1f) gives the text the remaining width, so the logo and the new marker keep their
        // size.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = company.name, style = ZaltafenTheme.typography.body1)
            Text(text = company.companySector, style = ZaltafenTheme.typography.body2)
            Text(text = company.time, style = ZaltafenTheme.typography.caption)
            // The offers line appears only for a positive count; zero shows nothing.
            if (company.activeOffers > 0) {
                Text(
                    text = stringResource(R.string.cv_seen_active_offers, company.activeOffers),
                    style = ZaltafenTheme.typography.caption,
                )
            }
        }
        // The new marker is drawn last, to the right of the text column.
        if (company.isNew) ComposableSingletonsQmvScreen.newLambda()
    }
}
