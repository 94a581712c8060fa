package com.fenlelia.android.mushroom.domain.service

import android.util.Log
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.queue.EventQueue
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collects events and sends them in one batch after the interval, counted from the first event
 * since the last send.
 */
internal class ThrottlerService(
    private val eventQueue: EventQueue,
    private val interval: Long,
    private val unit: TimeUnit,
    private val eventRepository: EventRepository,
) {
    private var scheduledJob: Job? = null

    fun throttle(eventRequest: EventRequest) {
        // Queue events in parallel
        scope.launch {
            try {
                eventQueue.push(eventRequest)
            } catch (e: Throwable) {
                Log.e(TAG, "Error queuing Events ${e.stackTraceToString()}")
            }
        }

        start()
    }

    fun start() {
        // Only one send is pending at a time, so later events join the batch already scheduled.
        if (scheduledJob != null) return
        Log.i(TAG, "start")
        scheduledJob?.cancel()

        scheduledJob = schedule {
            // A failed send is logged and swallowed; events already popped are not pushed back.
            runCatching { sendEvents() }
                .onFailure { Log.e(TAG, "Error sending Events ${it.stackTraceToString()}") }
        }
    }

    fun stop() {
        if (scheduledJob == null) return
        Log.i(TAG, "stop")
        scheduledJob?.cancel()
        scheduledJob = null
    }

    @Throws(IOException::class)
    private fun sendEvents() {
        // Takes the whole queue at once, so events pushed after this point wait for the next
        // batch.
        // Clearing the job before taking the queue lets a throttle call during save, or after save
        // throws, schedule a new send.
        scheduledJob = null
        val eventRequests = eventQueue.popAll()

        if (eventRequests.isNotEmpty()) {
            eventRepository.save(eventRequests)
        }
    }

    private fun schedule(block: () -> Unit) = scope.launch {
        delay(unit.toMillis(interval))
        block()
    }

    companion object {
        /**
         * Shared by all instances, so stop only cancels this instance's job, never the scope.
         */
        private val scope = CoroutineScope(Dispatchers.IO)
        private const val TAG = "mushroom"
    }
}
