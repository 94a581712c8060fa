/*
 * Renders the device validation screen. IJScreen takes the view model's remembered screen scope
 * and a DeviceValidationViewed screen, and passes the UI state to a scaffold. The scaffold shows
 * DeviceValidationContent for each DeviceValidationState, and a click there calls onFinish.
 */
package com.zaltafen.devicevalidation.ui

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.devicevalidation.domain.DeviceValidationViewed

@Composable
internal fun DeviceValidationScreen(
    viewModel: DeviceValidationViewModel,
    onFinish: () -> Unit,
) {
    IJScreen(
        screenScope = viewModel.rememberScreenScope(),
        screen = DeviceValidationViewed(),
    ) { uiState ->
        // This screen has no side effects to handle
        ScreenSideEffectHandler(
            onSideEffect = { },
        )
        IJScaffold {
            DefaultPageContent(
                uiState,
                content = { state: DeviceValidationState ->
                    DeviceValidationContent(
                        state = state,
                        onClick = onFinish,
                    )
                },
            )
        }
    }
}
