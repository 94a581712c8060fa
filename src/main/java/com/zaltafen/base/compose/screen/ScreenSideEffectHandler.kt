package com.zaltafen.base.compose.screen

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope

/**
 * Handles side effects of a screen.
 * @param scope the compose scope of the screen.
 * @param onSideEffect the function to invoke when a side effect is emitted.
 */
@Composable
fun <SIDE_EFFECT> ScreenSideEffectHandler(
    scope: ScreenScope<*, *, SIDE_EFFECT>,
    onSideEffect: CoroutineScope.(SIDE_EFFECT) -> Unit
) {
    val latestOnSideEffect = rememberUpdatedState(onSideEffect)
    // The block is remembered on scope so a stable lambda is passed to LaunchedEffect across
    // recompositions; it always forwards to the latest onSideEffect.
    val collector = remember<suspend CoroutineScope.() -> Unit>(scope) {
        {
            val forward: CoroutineScope.(SIDE_EFFECT) -> Unit = { latestOnSideEffect.value(this, it) }
            scope.sideEffect.collect(SideEffectCollector(forward, this))
        }
    }
    // Keyed only on the flow, so collection restarts when the flow changes, not when the callback
    // does.
    LaunchedEffect(scope.sideEffect, block = collector)
}

/**
 * The same handler, called from inside a screen's content where the [ScreenScope] is the receiver.
 */
@Composable
@JvmName("screenSideEffectHandlerOf")
fun <SIDE_EFFECT> ScreenScope<*, *, SIDE_EFFECT>.ScreenSideEffectHandler(
    onSideEffect: CoroutineScope.(SIDE_EFFECT) -> Unit
) = ScreenSideEffectHandler(scope = this, onSideEffect = onSideEffect)
