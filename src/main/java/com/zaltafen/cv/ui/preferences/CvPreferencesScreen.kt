package com.zaltafen.cv.ui.preferences

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.button.IJTextButton
import com.zaltafen.base.compose.components.ZaltafenTopBar
import com.zaltafen.cv.ui.R
import com.zaltafen.search.preferences.ui.SearchPreferencesScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to Koin injection, so the CV-specific subclass is used unless a caller
 * passes another model.
 */
@Composable
internal fun CvPreferencesScreen(
    model: CvPreferencesViewModel = koinViewModel(),
    onSuccess: () -> Unit,
    onSkip: () -> Unit
) {
    // The two positional nulls fill parameters between topBar and the callbacks; named arguments
    // after them keep the callbacks bound correctly.
    SearchPreferencesScreen(
        origin = EventOrigin.CV,
        model = model,
        topBar = {
            ZaltafenTopBar(
                trailingActionsSlot = {
                    IJTextButton(
                        text = { Text(text = stringResource(id = R.string.cv_preferences_save)) },
                        onClick = model::save
                    )
                }
            ) {
                Text(text = stringResource(id = R.string.cv_preferences_title))
            }
        },
        null,
        null,
        onSuccess = onSuccess,
        onSkip = onSkip
    )
}
