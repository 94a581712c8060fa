/*
 * Holds a reusable composable lambda that shows the localized beta label for the AI search form
 * header.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.searchform.ui.R

internal val aiSearchFormBetaLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.ai_search_form_beta))
}
