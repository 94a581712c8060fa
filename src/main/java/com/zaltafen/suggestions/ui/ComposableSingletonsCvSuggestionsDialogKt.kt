/*
 * Holds two reusable composable lambdas, each showing a Text whose label comes from a string
 * resource: one for the ready call-to-action and one for the empty call-to-action.
 */
package com.zaltafen.suggestions.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.suggestions.ui.compose.R

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsCvSuggestionsDialogKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(stringResource(R.string.suggestions_available_ready_cta))
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(stringResource(R.string.suggestions_available_empty_cta))
    }
}
