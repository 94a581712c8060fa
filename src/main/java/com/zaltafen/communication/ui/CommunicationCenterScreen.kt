/*
 * Shows the user's communication preferences as a scrollable list of switches and sends each
 * toggle to the view model. CommunicationCenterScreen connects the view model to IJScreen through
 * a screen scope and turns update-error side effects into a snackbar. CommunicationCenterPage
 * draws a scaffold around the state, and each row sends back its item together with the new
 * checked value. The snackbar host state is shared by the side-effect handler and the scaffold.
 */
package com.zaltafen.communication.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.communication.domain.event.CommunicationSettingsViewed
import com.zaltafen.communication.ui.model.CommunicationCenterSideEffect
import com.zaltafen.communication.ui.model.CommunicationCenterState
import com.zaltafen.communication.ui.model.CommunicationUiItem
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun CommunicationCenterScreen(
    model: CommunicationCenterViewModel = koinViewModel()
) {
    // This one host state is used both by the side-effect handler and by the scaffold state below,
    // so error snackbars appear inside this page's scaffold.
    val ijSnackbarHostState = rememberIJSnackbarHostState()
    // The scope is built from the model, and IJScreen takes the UI state and side effects it hands
    // to its content from that scope.
    val screenScope = rememberScreenScope(model)

    IJScreen(
        screenScope = screenScope,
        screen = CommunicationSettingsViewed()
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                is CommunicationCenterSideEffect.UpdateCommunicationError -> {
                    // The message is shown from a coroutine started with launch, so handling the
                    // side effect does not wait for the snackbar.
                    launch { ijSnackbarHostState.showSnackbar(R.string.communication_center_update_error) }
                }
            }
        }
        // The page gets only the state and a callback, so it can be drawn from any UiState without
        // a view model.
        CommunicationCenterPage(
            state = uiState,
            ijScaffoldState = rememberIJScaffoldState(snackbarHostState = ijSnackbarHostState),
            onCommunicationChanged = model::onCommunicationChanged
        )
    }
}

@Composable
internal fun CommunicationCenterPage(
    state: UiState<Unit, CommunicationCenterState>,
    ijScaffoldState: IJScaffoldState,
    onCommunicationChanged: (CommunicationUiItem, Boolean) -> Unit
) {
    IJScaffold(
        ijScaffoldState = ijScaffoldState,
        topBar = { Text(stringResource(R.string.communication_center_title)) },
        content = {
            DefaultPageContent(state, {}) {
                // Only the Success state draws content; a network error falls to DefaultPageContent's
                // error page, whose retry reaches the view model through the screen scope.
                when(it) {
                    is CommunicationCenterState.Success -> {
                        CommunicationCenterContent(
                            success = it,
                            onCommunicationChanged = onCommunicationChanged
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun CommunicationCenterContent(
    success: CommunicationCenterState.Success,
    onCommunicationChanged: (CommunicationUiItem, Boolean) -> Unit
) {
    val scrollableState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollableState)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        success.communications.forEach {
            // Keying by the item's key ties each row's composition to its item instead of its
            // position, so adding, removing or reordering items does not move switch state between
            // rows.
            key(it.key) {
                CommunicationRow(
                    item = it,
                    onCommunicationChanged = { checked ->
                        onCommunicationChanged.invoke(it, checked)
                    }
                )
            }

        }
    }
}

@Composable
private fun CommunicationRow(
    item: CommunicationUiItem,
    onCommunicationChanged: (Boolean) -> Unit
) {
    // The switch is controlled by item.accepted, so a tap only reports the new value, and the
    // switch changes on screen only when a new state arrives.
    SwitchItem(
        label = { Text(item.title) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        subtitle = { Text(item.subtitle) },
        onCheckedChange = { onCommunicationChanged(it) },
        checked = item.accepted
    )
}
