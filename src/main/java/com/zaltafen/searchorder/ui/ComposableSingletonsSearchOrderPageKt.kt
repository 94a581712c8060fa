/*
 * Holds composable lambdas as properties of a single object, so every read returns the same lambda
 * instance rather than a new one.
 */
package com.zaltafen.searchorder.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.TopBarNavigationCloseIcon

// Shared composable lambdas of the search order page: top bar and apply button label.
@Suppress("ktlint:standard:property-naming", "ObjectPropertyName", "ClassName")
internal object `ComposableSingletons$SearchOrderPageKt` {
    private val `lambda$-693474868`: @Composable () -> Unit = {
        TopBarNavigationCloseIcon()
    }

    private val `lambda$1524858343`: @Composable () -> Unit = {
        Text(stringResource(R.string.search_order_title))
    }

    /**
     * Builds the top bar from the two private lambdas above, using the close icon as navigation
     * and the localized search order title as its title.
     */
    internal val `lambda$307097759`: @Composable () -> Unit = {
        ZaltafenTopBar(
            navigationIcon = `lambda$-693474868`,
            title = `lambda$1524858343`,
        )
    }

    internal val `lambda$1840980673`: @Composable () -> Unit = {
        Text(stringResource(R.string.search_order_apply_button))
    }
}
