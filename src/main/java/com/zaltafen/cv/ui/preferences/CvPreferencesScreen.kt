/*
 * Reuses the shared search-preferences screen for the CV origin, supplying only a top bar with a
 * title and a Save text action wired to the view model's save.
 */
package com.zaltafen.cv.ui.preferences

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.ZaltafenTopBar
import com.zaltafen.cv.ui.R
import com.zaltafen.search.preferences.ui.SearchPreferencesScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved by Koin; onSuccess and onSkip are passed straight
 * through to the shared screen, which decides when to call them.
 */
@Composable
internal fun CvPreferencesScreen(
    model: CvPreferencesViewModel = koinViewModel(),
    onSuccess: () -> Unit,
    onSkip: () -> Unit
) {
    // No bottom-page content and no footer: the Save action lives in the top bar.
    SearchPreferencesScreen(
        origin = EventOrigin.CV,
        viewModel = model,
        topBar = {
            ZaltafenTopBar(
                actions = {
                    textAction(
                        text = { Text(text = stringResource(id = R.string.cv_preferences_save)) },
                        onClick = model::save
                    )
                }
            ) {
                Text(text = stringResource(id = R.string.cv_preferences_title))
            }
        },
        bottomPageContent = null,
        footer = null,
        onSuccess = onSuccess,
        onSkip = onSkip
    )
}
