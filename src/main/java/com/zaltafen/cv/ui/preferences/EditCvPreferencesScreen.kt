/*
 * Reuses the shared search preferences screen for CV preferences. It passes a CV event origin, a
 * top bar with a save action and a title, and the success and skip callbacks that the activity
 * turns into result codes.
 */
package com.zaltafen.cv.ui.preferences

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.search.preferences.ui_compose.SearchPreferencesScreen
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EditCvPreferencesScreen(
    model: EditCvPreferencesViewModel = koinViewModel(),
    onSuccess: () -> Unit,
    onSkip: () -> Unit,
) = SearchPreferencesScreen(
    eventOrigin = EventOrigin.CV,
    model = model,
    topBarContentBuilder = {
        ZaltafenTopBar(
            actions = remember(model) {
                {
                    // Tapping save only calls model.save.
                    textAction(
                        title = { Text(stringResource(Strings.save)) },
                        onClick = model::save,
                    )
                }
            },
        ) {
            Text(stringResource(Strings.cv_preferences_title))
        }
    },
    null,
    null,
    onSuccess = onSuccess,
    onSkip = onSkip,
)
