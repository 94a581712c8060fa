package com.zaltafen.base.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * The dispatchers the app runs its work on: io for network and disk, computation for mapping,
 * main for the UI.
 */
object DispatchersProvider {
    /**
     * Getters read the dispatcher on each access instead of holding it in a field.
     */
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val computation: CoroutineDispatcher get() = Dispatchers.Default
    /**
     * Using it fails where no main dispatcher is installed, such as plain JVM tests.
     */
    val main: CoroutineDispatcher get() = Dispatchers.Main

    /**
     * A scope on main whose children fail independently, cancelled when the presenter is destroyed.
     */
    fun presenterScope(): CoroutineScope = CoroutineScope(SupervisorJob() + main)
}

/**
 * Runs the work of a use case on the io dispatcher and returns its result.
 */
suspend fun <T> useCase(block: suspend CoroutineScope.() -> T): T =
    withContext(DispatchersProvider.io, block)

/**
 * Runs a mapping to view models on the computation dispatcher and returns its result.
 */
suspend fun <T> viewMapper(block: suspend CoroutineScope.() -> T): T =
    withContext(DispatchersProvider.computation, block)
