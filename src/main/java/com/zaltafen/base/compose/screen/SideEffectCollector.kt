package com.zaltafen.base.compose.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector for side effects.
 * @param onSideEffect the function to invoke when a side effect is emitted.
 * @param coroutineScope the coroutine scope to be used for the invocation of [onSideEffect].
 */
internal class SideEffectCollector<SIDE_EFFECT>(
    private val onSideEffect: CoroutineScope.(SIDE_EFFECT) -> Unit,
    private val coroutineScope: CoroutineScope
) : FlowCollector<SIDE_EFFECT> {
    /**
     * Runs onSideEffect inline, so the flow is not collected further until the callback returns.
     */
    override suspend fun emit(value: SIDE_EFFECT) {
        // The receiver is the LaunchedEffect scope, so anything launched there is cancelled when
        // the handler leaves composition.
        coroutineScope.onSideEffect(value)
    }
}
