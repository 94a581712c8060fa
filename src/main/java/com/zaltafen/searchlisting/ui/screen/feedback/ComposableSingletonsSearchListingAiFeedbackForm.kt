/*
 * Composable lambdas: one renders the localized send label, one builds a feedback form with an
 * empty string, empty filters and a no-op tracker, and one wraps that form in a bottom sheet.
 */
package com.zaltafen.searchlisting.ui.screen.feedback

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventTrackerNooP
import com.zaltafen.base.compose.components.bottomsheet.IJBottomSheet
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchlisting.ui.R

internal val sendLabelLambda: @Composable () -> Unit = @Composable {
    Text(text = stringResource(id = R.string.global_send))
}

private val formPreviewLambda:@Composable () -> Unit = @Composable {
    // The trailing lambda is empty, so its callback does nothing.
    SearchListingAiFeedbackForm("", appliedFilters = Filters.empty, tracker = EventTrackerNooP) {

    }
}

private val bottomSheetPreviewLambda:@Composable () -> Unit = @Composable {
    IJBottomSheet {
        formPreviewLambda()
    }
}
