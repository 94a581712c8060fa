package com.zaltafen.communication.ui

import androidx.compose.runtime.Composable

/**
 * Being an object, it holds a single content lambda that is created once and shared.
 */
object ComposableSingletonsCommunicationCenterActivityKt {

    // Content shown by the communication center activity
    internal val `lambda$310517849`: @Composable () -> Unit = {
        CommunicationCenterScreen()
    }
}
