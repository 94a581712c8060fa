/*
 * Composable lambdas used to build the top bar of the hidden applications screen: a title, a back
 * navigation icon and an overflow action label. Both strings come from resources through
 * stringResource, so they follow the current locale on each composition.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.applications.ui.R
import com.zaltafen.base.compose.scaffold.TopBarNavigationBackIcon

/**
 * Each lambda is a single shared instance that callers pass into the top bar slots.
 */
internal object ComposableSingletonsHiddenApplicationsActivityKt {

    /** Top bar title. */
    val lambdaTitle: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.hidden_applications_title))
    }

    /** Top bar back navigation icon. */
    val lambdaNavigationIcon: @Composable () -> Unit = {
        TopBarNavigationBackIcon()
    }

    /** Label of the overflow menu action. */
    val lambdaOverflowAction: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.menu_show_hidden_applications_job_certificate)
        )
    }
}
