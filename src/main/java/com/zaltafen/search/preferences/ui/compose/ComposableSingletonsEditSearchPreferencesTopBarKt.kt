/*
 * Holds two reusable composable text lambdas for the edit search preferences top bar: the
 * call-to-action label and the title. Each reads its string resource when composed and sits under
 * a fixed integer key, so the same instance is reused across recompositions.
 */
package com.zaltafen.search.preferences.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zaltafen.search.preferences.ui.R

// Shared composable lambdas of the edit search preferences top bar, keyed by their composable group ids.
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$EditSearchPreferencesTopBarKt` {
    /**
     * The label comes from the call-to-action string resource.
     */
    internal var `lambda$_1729163264`: @Composable () -> Unit =
        composableLambdaInstance(-1729163264, false) @Composable {
            Text(text = stringResource(R.string.edit_search_preferences_cta))
        } as @Composable () -> Unit

    /**
     * Shows the title string of the top bar.
     */
    internal var `lambda$1560444845`: @Composable () -> Unit =
        composableLambdaInstance(1560444845, false) @Composable {
            Text(text = stringResource(R.string.edit_search_preferences_title))
        } as @Composable () -> Unit
}
