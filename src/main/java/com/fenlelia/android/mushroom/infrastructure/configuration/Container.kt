/*
 * Wires the SDK's collaborators together from configuration values: a Gson-backed Retrofit client
 * whose base URL follows the environment, an HTTP event repository built on that client, and a
 * throttler that batches queued events into that repository. Properties initialize in declaration
 * order, so the repository exists before the throttler that takes it. The queue behind the
 * throttler is either Room-backed or in memory, chosen once at construction.
 */
package com.fenlelia.android.mushroom.infrastructure.configuration

import android.content.Context
import com.fenlelia.android.mushroom.MushroomConfiguration
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.DEVELOPMENT
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.LOCAL
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.PRODUCTION
import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.TEST
import com.fenlelia.android.mushroom.domain.error.BadConfigurationError
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.queue.EventQueue
import com.fenlelia.android.mushroom.domain.service.ThrottlerService
import com.fenlelia.android.mushroom.infrastructure.http.HttpEventRepository
import com.fenlelia.android.mushroom.infrastructure.http.MsAditMushroomApi
import com.fenlelia.android.mushroom.infrastructure.http.PostCollectV1PayloadFactory
import com.fenlelia.android.mushroom.infrastructure.queue.DatabaseEventQueue
import com.fenlelia.android.mushroom.infrastructure.queue.InMemoryEventQueue
import com.fenlelia.android.mushroom.infrastructure.repository.EventQueueRepositoryImpl
import com.fenlelia.android.mushroom.infrastructure.repository.RoomEventQueueRepository
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class Container(
    application: String,
    data: Map<String, Any>?,
    environment: MushroomConfiguration.Environment,
    mode: MushroomConfiguration.Mode,
    onPostEventsJson: ((String) -> (Unit))?,
    context: Context?,
    throttlerInterval: Long,
    throttlerIntervalUnit: TimeUnit,
    useDatabase: Boolean,
) {
    private val gson = Gson()
    private val postCollectV1PayloadFactory = PostCollectV1PayloadFactory(application, data)
    /**
     * The when over Environment is exhaustive, so adding an environment value stops compilation
     * until it is given a base URL here.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(
            when (environment) {
                PRODUCTION -> "https://api.collector.example/mushroom/"
                DEVELOPMENT -> "https://api.collector-sandbox.example/mushroom/"
                TEST -> "http://localhost:8088/mushroom/"
                LOCAL -> "http://10.0.2.2:8000/"
            }
        )
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    private val msAditMushroomApi = retrofit.create(MsAditMushroomApi::class.java)
    val eventRepository: EventRepository = HttpEventRepository(
        msAditMushroomApi,
        gson,
        postCollectV1PayloadFactory,
        mode,
        onPostEventsJson
    )

    /**
     * The queue gets its own new Gson instance, not the one shared by Retrofit and the HTTP
     * repository.
     */
    val throttleService = ThrottlerService(
        createDatabaseEventQueue(
            context,
            Gson(),
            useDatabase
        ),
        throttlerInterval,
        throttlerIntervalUnit,
        eventRepository
    )

    /**
     * This runs during throttleService initialization, so an exception here aborts construction of
     * the whole Container.
     */
    private fun createDatabaseEventQueue(
        context: Context?,
        gson: Gson,
        useDatabase: Boolean
    ): EventQueue = if (useDatabase) {
        // With useDatabase true and context null, BadConfigurationError is thrown. With
        // useDatabase false, any given context is ignored.
        val repository = context?.let {
            RoomEventQueueRepository.get(context)
        } ?: throw BadConfigurationError("Context can not be null when useDatabase is true")

        DatabaseEventQueue(
            EventQueueRepositoryImpl(
                repository.eventDao(),
                gson
            )
        )
    } else {
        InMemoryEventQueue()
    }
}
