/*
 * Tracks the given screen each time the hosting lifecycle reaches started.
 */
package com.zaltafen.base.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Screen
import org.koin.compose.koinInject

@Composable
fun ScreenTracker(
    screen: Screen,
    tracker: EventTracker = koinInject(),
) {
    // Keyed on screen: a changed screen restarts the effect and tracks again.
    LifecycleStartEffect(screen) {
        tracker.track(screen)
        onStopOrDispose { }
    }
}
