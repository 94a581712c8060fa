/*
 * Renders a successful consent state. A single consent request fills the page directly, while
 * multiple consents go through a WizardPager that draws a component for each boarding page type.
 * The scopes and info callbacks pass unchanged into every consent request component, and the
 * settings callback reaches only the summary page.
 */
package com.zaltafen.consents.ui.boarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.wizard.WizardPager
import com.zaltafen.consents.ui.boarding.BoardingPage.ConsentRequest
import com.zaltafen.consents.ui.boarding.pages.ConsentBoardingPageConsentComponent
import com.zaltafen.consents.ui.boarding.pages.ConsentBoardingPageIntroComponent
import com.zaltafen.consents.ui.boarding.pages.ConsentBoardingPageSummaryComponent

/**
 * Takes only Success states, so the caller must handle Loading before calling this.
 */
@Composable
fun ConsentsPage(
    state: ConsentsState.Success,
    onConsentScopesClick: (ConsentRequest) -> Unit,
    onConsentInfoClick: (ConsentRequest) -> Unit,
    onSettingsClick: () -> Unit
) {
    // The when has no else because Success is sealed, so adding a Success subtype makes this fail
    // to compile until it is handled here.
    when (state) {
        is ConsentsState.Success.SingleConsent -> Column {
            SingleConsentPage(
                state,
                onConsentScopesClick,
                onConsentInfoClick
            )
        }

        is ConsentsState.Success.MultipleConsents -> MultipleConsentsPage(
            state,
            onConsentScopesClick,
            onConsentInfoClick,
            onSettingsClick
        )
    }
}

/**
 * Shows one consent request with no pager, so there is no intro or summary step in this path.
 */
@Composable
private fun SingleConsentPage(
    consent: ConsentsState.Success.SingleConsent,
    onConsentScopesClick: (ConsentRequest) -> Unit,
    onConsentInfoClick: (ConsentRequest) -> Unit
) {
    // Both layouts end with 8dp of bottom padding: here it sits on the column, and in
    // MultipleConsentsPage it sits on the pager.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the consent component all the column height left after the bottom
        // padding.
        ConsentBoardingPageConsentComponent(
            page = consent.consent,
            onConsentScopesClick = onConsentScopesClick,
            onConsentInfoClick = onConsentInfoClick,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Each step in consents.steps becomes one wizard page, and currentPage chooses which step the
 * pager shows.
 */
@Composable
private fun MultipleConsentsPage(
    consents: ConsentsState.Success.MultipleConsents,
    onConsentScopesClick: (ConsentRequest) -> Unit,
    onConsentInfoClick: (ConsentRequest) -> Unit,
    onSettingsClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // currentIndex is a lambda that reads consents.currentPage, and the trailing lambda picks
        // a component by the type of each page.
        WizardPager(
            states = consents.steps,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 8.dp
                ),
            currentIndex = { consents.currentPage }
        ) { page ->
            when (page) {
                is BoardingPage.Intro -> ConsentBoardingPageIntroComponent(page)
                is BoardingPage.ConsentRequest -> ConsentBoardingPageConsentComponent(
                    page = page,
                    onConsentScopesClick = onConsentScopesClick,
                    onConsentInfoClick = onConsentInfoClick,
                )

                is BoardingPage.Summary -> ConsentBoardingPageSummaryComponent(
                    summary = page,
                    onSettingsClick = onSettingsClick
                )
                // Loading, Closed and Error are screen states, never wizard pages.
                else -> Unit
            }
        }
    }
}
