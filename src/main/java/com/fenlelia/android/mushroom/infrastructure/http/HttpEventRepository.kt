/*
 * Turns a batch of event requests into one collect payload and, in HTTP mode, posts it
 * synchronously through the Retrofit API. Any other mode skips the network. After a successful
 * post, or directly in other modes, the payload is serialized with Gson and passed to the optional
 * JSON callback.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.MushroomConfiguration
import com.fenlelia.android.mushroom.domain.event.EventRepository
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import com.google.gson.Gson
import java.io.IOException

internal open class HttpEventRepository(
    private val msAditMushroomApi: MsAditMushroomApi,
    private val gson: Gson,
    private val postCollectV1PayloadFactory: PostCollectV1PayloadFactory,
    private val mode: MushroomConfiguration.Mode,
    private val onPostEventsJson: ((String) -> Unit)?
) : EventRepository {

    @Throws(IOException::class)
    override fun save(events: List<EventRequest>) {
        // Do not send an empty payload
        if (events.isEmpty()) return

        val payload = postCollectV1PayloadFactory.create(events = events)

        if (mode == MushroomConfiguration.Mode.HTTP) {
            // The application name plus "-app", so an application "shop" sends the referer
            // "shop-app".
            val referer = "${payload.application}-app"
            val response = msAditMushroomApi.postCollectV1(postCollectV1Payload = payload, xFenleliaReferer = referer).execute()
            if (response.isSuccessful) {
                notifyPostedEventsJson(payload = payload)
            } else {
                val code = response.code()
                val errorBody = response.errorBody()?.string() ?: "undefined"
                // error() throws IllegalStateException carrying the status and body, such as
                // "Failed posting events [500]: ..."; the callback is not invoked.
                error("Failed posting events [$code]: $errorBody")
            }
        } else {
            notifyPostedEventsJson(payload = payload)
        }
    }

    private fun notifyPostedEventsJson(payload: PostCollectV1Payload) {
        onPostEventsJson?.let { onPostEventsJson ->
            runCatching {
                val json = gson.toJson(payload)
                onPostEventsJson.invoke(json)
            }
        }
    }
}
