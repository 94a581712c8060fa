/*
 * Hosts a screen on a ScreenScope: registers its activity-result launchers on each composition,
 * runs onInit once per scope, tracks the screen and back press, then renders content with the
 * current UI state.
 */
package com.zaltafen.base.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.compose.viewmodel.ScreenBackHandler
import com.zaltafen.base.compose.viewmodel.ScreenTracker
import com.zaltafen.base.compose.viewmodel.UiState

@Composable
fun <ERROR, SUCCESS, SIDE_EFFECT> IJScreen(
    screenScope: ScreenScope<ERROR, SUCCESS, SIDE_EFFECT>,
    screen: Screen?,
    click: Click? = null,
    content: @Composable ScreenScope<ERROR, SUCCESS, SIDE_EFFECT>.(UiState<ERROR, SUCCESS>) -> Unit
) {
    screenScope.initLaunchers()

    // Keyed on the scope, so onInit reruns only when a new scope instance arrives.
    LaunchedEffect(screenScope) {
        screenScope.onInit()
    }

    if (screen != null) {
        ScreenTracker(screen = screen)
    }
    ScreenBackHandler(click = click)

    CompositionLocalProvider(LocalScreenScope provides screenScope) {
        screenScope.content(screenScope.uiState.value)
    }
}
