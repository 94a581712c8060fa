package com.zaltafen.base.compose.viewmodel

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventTracker
import org.koin.compose.koinInject

@Composable
fun ScreenBackHandler(
    click: Click?,
    tracker: EventTracker = koinInject(),
) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    addBackPressedCallback {
        click?.let { tracker.track(it) }
        // Disable this callback so the dispatcher forwards the back press to the next handler
        isEnabled = false
        // With this callback disabled, the dispatcher passes the back press to the next enabled
        // callback or to its fallback; isEnabled is then restored so the next back press is
        // tracked.
        dispatcher?.onBackPressed()
        isEnabled = true
    }
}
