package com.fenlelia.android.mushroom

import android.content.Context
import android.os.Build
import android.util.Log
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment
import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.event.EventTracker
import com.fenlelia.android.mushroom.infrastructure.configuration.Container
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG_PRODUCTION = "pro"
private const val TAG_PREPRODUCTION = "pre"

object Mushroom {

    private var isStarted = AtomicBoolean(false)
    private lateinit var container: Container

    /**
     * Start the client
     * @param application name of the application
     * @param data initial event data to be used by all trackers
     * @param environment environment to be used to notify events (defaults to PRODUCTION)
     * @param mode mode to be used to notify events (defaults to HTTP)
     * @param onPostEventsJson optional callback to be invoked on events json
     * @param context optional android context
     * @param throttlerInterval throttle interval value (defaults to 5)
     * @param throttlerIntervalUnit throttle interval unit (defaults to seconds)
     * @param useDatabase whether events are queued in a database (defaults to true)
     */
    fun start(
        application: String,
        data: Map<String, Any> = emptyMap(),
        environment: Environment = Environment.PRODUCTION,
        mode: Mode = Mode.HTTP,
        onPostEventsJson: ((String) -> Unit)? = null,
        context: Context? = null,
        throttlerInterval: Long = 5,
        throttlerIntervalUnit: TimeUnit = TimeUnit.SECONDS,
        useDatabase: Boolean = true
    ) {
        // getAndSet makes a second call a no-op that only logs, so the first configuration wins
        // and the container is built once even under concurrent calls.
        if (isStarted.getAndSet(true)) {
            Log.w(MUSHROOM_TAG, "the client is already started")
        } else {
            Log.i(MUSHROOM_TAG, "initializing the client")
            // Device and environment keys are added after the caller's data, so on a clash such as
            // "model" the built-in value replaces the caller's.
            container = Container(
                application,
                data + initialApplicationData(environment),
                environment,
                mode,
                onPostEventsJson,
                context,
                throttlerInterval,
                throttlerIntervalUnit,
                useDatabase
            )
            // The throttle service is started only after the container is assigned, so trackers
            // created afterwards always see a built container.
            container.throttleService.start()
        }
    }

    /** Create an event tracker */
    fun tracker(name: String, data: Map<String, Any> = emptyMap()): Tracker? {
        // Returns null rather than throwing, so callers must handle a missing tracker when start
        // has not run or stop has been called.
        return if (isStarted.get()) {
            EventTracker(name, data, container.throttleService)
        } else {
            Log.w(
                MUSHROOM_TAG,
                "tracker $name cannot be created before starting mushroom"
            )
            null
        }
    }

    /** Stop the client */
    fun stop() {
        // Stopping twice, or before start, does nothing; a later start builds a fresh container.
        if (isStarted.getAndSet(false)) {
            container.throttleService.stop()
        }
    }

    /** Get initial event tracker data based on environment and device */
    private fun initialApplicationData(environment: Environment) =
        mapOf(
            "environment" to environment.from(),
            "manufacturer" to Build.MANUFACTURER,
            "codename" to Build.VERSION.CODENAME,
            "device" to Build.DEVICE,
            "brand" to Build.BRAND,
            "model" to Build.MODEL
        )

    /** Get the tag for a given environment */
    private fun Environment.from(): String {
        // Every non-production environment, including TEST and LOCAL, maps to the same "pre" tag.
        return when (this) {
            Environment.PRODUCTION -> TAG_PRODUCTION
            else -> TAG_PREPRODUCTION
        }
    }

}
