/*
 * Relays loaded screen states to the wrapped collector and discards every other value.
 */
package com.zaltafen.apply.ui.screen

import kotlinx.coroutines.flow.FlowCollector

/** Keeps only [ApplyScreenState.Loaded] values. */
class LaunchFieldChangesFilterSuccessState3Collector<T>(
    @PublishedApi
    internal val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-loaded value fails the type check and is not emitted.
        if (value is ApplyScreenState.Loaded) downstream.emit(value)
    }
}
