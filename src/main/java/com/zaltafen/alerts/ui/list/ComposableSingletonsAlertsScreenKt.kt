/*
 * Holds composable lambdas as fields of one object, each built once by composableLambdaInstance
 * under a fixed integer key, so every composition reuses the same instances. The top-bar lambda
 * passes the title lambda into its title slot. The sample page builds a fixed success state and
 * renders AlertsPage with it.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.viewmodel.asSuccess

// Shared composable lambdas used by the alerts screen.
internal object `ComposableSingletons$AlertsScreenKt` {

    // Title shown in the alerts top bar
    private var `lambda$1440886638`: @Composable (() -> Unit) = composableLambdaInstance(1440886638, false) {
        Text(stringResource(R.string.alerts_list_title))
    }

    /**
     * Internal, unlike the other two fields, so code outside this object can use it as the top
     * bar; it reads the private title lambda when composed.
     */
    internal var `lambda$345561126`: @Composable (() -> Unit) = composableLambdaInstance(345561126, false) {
        ZaltafenTopBar(
            title = `lambda$1440886638`
        )
    }

    // Sample alerts page with two alerts and the validate-email banner
    private var `lambda$-1583918438`: @Composable (() -> Unit) = composableLambdaInstance(-1583918438, false) {
        // asSuccess wraps the Success state for AlertsPage; the ids 0 and 1 give each
        // AlertItemState a distinct searchId.
        val viewModelState = asSuccess(state = AlertsState.Success(
            alertsNumberTitle = "3 alertas",
            banner = AlertsBanner.ValidateEmail,
            alerts = listOf(
                AlertItemState(
                    searchId = AlertSearchId(id = 0L),
                    name = "Generador de pociones"
                ),
                AlertItemState(
                    searchId = AlertSearchId(id = 1L),
                    name = "Buscador de Quidditch"
                )
            ),
            isPartialLoading = false
        ))
        val state = rememberIJScaffoldState()
        // Every callback is an empty lambda, so banner, add, alert, rename and delete clicks do
        // nothing here.
        AlertsPage(
            viewModelState = viewModelState,
            state = state,
            onBannerActionClicked = {},
            onAddAlertClicked = {},
            onAlertClicked = {},
            onRenameAlertClicked = {},
            onDeleteAlertClicked = {}
        )
    }
}
