/*
 * Provides the localized last-searches label and a preview that shows SearchFormLoadingState on a
 * Surface, which supplies the theme's surface colors.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.searchform.ui.R

internal val lastSearchesLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.search_form_last_searches_label))
}

internal val searchFormLoadingStatePreviewContent: @Composable () -> Unit = {
    Surface {
        SearchFormLoadingState()
    }
}
