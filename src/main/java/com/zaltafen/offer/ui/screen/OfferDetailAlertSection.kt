/*
 * Shows the create-alert component for a job offer when params exist, and nothing when they are
 * null. A change of params animates from the old content to the new.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferComponent
import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferParams

@Composable
internal fun OfferDetailAlertSection(
    params: CreateAlertByJobOfferParams?,
    modifier: Modifier = Modifier,
    alertJobOfferNavigationDelegate: AlertJobOfferNavigationDelegate,
) {
    params?.let {
        // The 24dp horizontal padding wraps the animation container, while the caller's modifier
        // goes to the inner component; a params value unequal to the previous one starts the
        // transition.
        AnimatedContent(
            targetState = it,
            modifier = Modifier.padding(horizontal = 24.dp),
            label = "offer_detail_alert_section",
        ) { jobOfferParams ->
            CreateAlertByJobOfferComponent(
                params = jobOfferParams,
                alertJobOfferNavigationDelegate = alertJobOfferNavigationDelegate,
                modifier = modifier,
            )
        }
    }
}
